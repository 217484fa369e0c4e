/*
 * Declares both sides of the contact create-or-edit screen. The presenter takes the outlet id and
 * an optional contact, saves a contact and supplies the birthday listener. The view shows the
 * posts, closes, reports the saved contact and shows the chosen birthday.
 */
package biz.selmedex.sfa.ui.tradeOutlet.info.contacts_create;

import android.app.DatePickerDialog;

import biz.selmedex.sfa.data.models.models.Contact;
import biz.selmedex.sfa.data.models.models.Post;
import biz.selmedex.sfa.ui.base.BaseMvpContract;

import java.util.List;

public interface ContactsCreateContract {

    interface Presenter<V extends View> extends BaseMvpContract.Presenter<V> {
        void setInitialData(String tradeOutletId, Contact contact);

        void saveContact(Contact contact);

        DatePickerDialog.OnDateSetListener getOnDateSetListener();
    }

    interface View extends BaseMvpContract.View {
        void setUpPostsAdapter(List<Post> postList);

        void dismissDialog();

        void notifyContactCreated(Contact contact);

        void setBirthday(String formattedDate);
    }
}
