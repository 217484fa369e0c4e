/*
 * Pairs a view that shows contacts, progress and dismissal with a presenter that loads contacts
 * and sends mail.
 */
package biz.selmedex.sfa.fragments.info.mail;

public interface OrdersMailContract {

    interface View {

        void setAdapter(ContactsCheckAdapter adapter);

        void dismissDialog();

        void toggleProgressBar(boolean show);
    }

    interface Presenter {
        void setView(View view);

        void onSendClick();
    }
}
