/*
 * Contract for reading all posts as an Rx Observable of a list.
 */
package biz.selmedex.sfa.data.datastore.post;

import biz.selmedex.sfa.data.models.models.Post;

import io.reactivex.Observable;

import java.util.List;

public interface PostDataStore {


    Observable<List<Post>> getPosts();

}
