/*
 * Hands out one shared Gson, created when getInstance() first loads the nested holder class.
 */
package biz.selmedex.sfa.di;

import com.google.gson.Gson;

public class GsonProvider {
        public static Gson getInstance() {
            return GsonInstanceHolder.gson;
        }
        public static class GsonInstanceHolder{
            public final static Gson gson = new Gson();
        }

}
