/*
 * Declares the contact-creation operations: saving a contact as a StorIO put result and loading
 * the list of posts, both as observables.
 */
package biz.selmedex.sfa.useCases.tradeOutlet.info.contact_create;

import biz.selmedex.sfa.data.models.models.Contact;
import biz.selmedex.sfa.data.models.models.Post;

import com.pushtorefresh.storio3.sqlite.operations.put.PutResult;

import io.reactivex.Observable;

import java.util.List;

public interface ContactCreateUseCase {
    Observable<PutResult> saveContact(Contact contact);
    Observable<List<Post>> getPosts();
}
