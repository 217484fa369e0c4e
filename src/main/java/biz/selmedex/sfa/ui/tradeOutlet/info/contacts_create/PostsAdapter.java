/*
 * Adapts a list of Post objects to a spinner. Both the closed spinner and each dropdown row start
 * from ArrayAdapter's stock framework layouts. bindName then overwrites the text1 label with the
 * post's name, so the shown text never depends on Post.toString.
 */
package biz.selmedex.sfa.ui.tradeOutlet.info.contacts_create;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.models.models.Post;

import java.util.List;

/**
 * Spinner adapter of contact posts showing each post's name; getItem returns the Post.
 */
public class PostsAdapter extends ArrayAdapter<Post> {

    public PostsAdapter(Context context, List<Post> posts) {
        // simple_spinner_item and the dropdown layout both contain the android.R.id.text1 TextView
        // that bindName writes to.
        super(context, android.R.layout.simple_spinner_item, posts);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // super.getView reuses convertView when it can and fills it with toString text, which
        // bindName then replaces.
        return bindName(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return bindName(super.getDropDownView(position, convertView, parent), position);
    }

    public final View bindName(View view, int position) {
        // A null entry shows as empty text instead of failing on getName.
        Post post = getItem(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(post == null ? "" : post.getName());
        return view;
    }
}
