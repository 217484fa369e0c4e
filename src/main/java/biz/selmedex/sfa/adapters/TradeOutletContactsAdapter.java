/*
 * Lists a trade outlet's contacts with name, post name and first mobile number, and reports a
 * tapped contact with its post name to a ContactOpenListener. Post names come from a map built
 * once in the constructor from the posts list, keyed by post id. Each row looks its contact's post
 * id up in that map.
 */
package biz.selmedex.sfa.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.StringUtils;
import biz.selmedex.sfa.data.models.models.Contact;
import biz.selmedex.sfa.data.models.models.Post;

import butterknife.BindView;

import java.util.HashMap;
import java.util.List;

public class TradeOutletContactsAdapter extends AbstractRecyclerViewAdapter<Contact>{

    public interface ContactOpenListener {
        void onContactSelectd(Contact contact, String postName);
    }

    public ContactOpenListener listener;
    /**
     * Maps post id to post name. A contact whose post id is absent gets a null name in both the
     * row and the click callback.
     */
    public HashMap<String, String> postNames;

    public class ContactViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_name)
        public TextView name;

        @BindView(R.id.tv_rank)
        public TextView rank;

        @BindView(R.id.tv_mobile_1)
        public TextView mobile1;

        public View rootView;

        public ContactViewHolder(View view) {
            super(view);
            rootView = view;
        }
    }

    public TradeOutletContactsAdapter(List<Contact> data, List<Post> posts,
                                      ContactOpenListener listener) {
        super(data);
        fillPostNames(posts);
        this.listener = listener;
    }

    public final void fillPostNames(List<Post> posts) {
        postNames = new HashMap<>();
        // A null posts list throws here; when ids repeat, the later post's name wins.
        for (Post post : posts) {
            postNames.put(post.getId(), post.getName());
        }
    }

    public void addItem(Contact contact) {
        data.add(contact);
        // The new contact is last, so if there are three contacts after adding, the inserted
        // position is 2.
        notifyItemInserted(data.size() - 1);
    }

    @Override
    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater
            .from(parent.getContext())
            .inflate(R.layout.recycler_item_contact, parent, false);

        return new ContactViewHolder(rootView);
    }

    @Override
    public void bindHolder(BaseViewHolder holder, int position) {
        ContactViewHolder contactHolder = (ContactViewHolder) holder;
        Contact contact = data.get(position);
        String postName = postNames.get(data.get(position).getPostId());

        contactHolder.name.setText(contact.buildFullName());
        contactHolder.rank.setText(StringUtils.checkAndSetText(postName));
        StringUtils.setAdapterTextView(contact.getMobile1(), contactHolder.mobile1);
        // The click handler is replaced on each bind, so a recycled row reports the contact it now
        // shows.
        contactHolder.rootView.setOnClickListener(view -> onContactClick(contact, postName, view));
    }

    private void onContactClick(Contact contact, String postName, View view) {
        listener.onContactSelectd(contact, postName);
    }
}
