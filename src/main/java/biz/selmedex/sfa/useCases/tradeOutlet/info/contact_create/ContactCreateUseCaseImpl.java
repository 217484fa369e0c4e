/*
 * Implements contact creation by delegating to the contact and post data stores, composing each
 * stream with the shared scheduler transformer; posts are additionally copied and sorted by name
 * before they are emitted.
 */
package biz.selmedex.sfa.useCases.tradeOutlet.info.contact_create;

import biz.selmedex.sfa.data.datastore.contact.ContactDataStore;
import biz.selmedex.sfa.data.datastore.post.PostDataStore;
import biz.selmedex.sfa.data.models.models.Contact;
import biz.selmedex.sfa.data.models.models.Post;
import biz.selmedex.sfa.rxutils.RxTransformers;

import com.pushtorefresh.storio3.sqlite.operations.put.PutResult;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContactCreateUseCaseImpl implements ContactCreateUseCase {

    public ContactDataStore contactDataStore;
    public PostDataStore postDataStore;

    public ContactCreateUseCaseImpl(ContactDataStore contactDataStore, PostDataStore postDataStore) {
        this.contactDataStore = contactDataStore;
        this.postDataStore = postDataStore;
    }

    @Override
    public Observable<PutResult> saveContact(Contact contact) {
        // Emits the data store's put result unchanged; only scheduling is added here.
        return contactDataStore.saveContact(contact)
                .compose(RxTransformers.applySchedulers());
    }

    @Override
    public Observable<List<Post>> getPosts() {
        return postDataStore.getPosts()
                .compose(RxTransformers.applySchedulers())
                .map(posts -> {
                    // Sorting a copy leaves the list emitted by the data store untouched.
                    // String.compareTo is case-sensitive and uppercase letters precede lowercase
                    // ones, so names beta, Zeta, alpha sort to Zeta, alpha, beta.
                    ArrayList<Post> list = new ArrayList<>(posts);
                    Collections.sort(list, (post1, post2) -> post1.getName().compareTo(post2.getName()));
                    return list;
                });
    }
}
