/*
 * Holds two process-wide flags in one shared instance created on the first getInstance call:
 * whether invoices must be refreshed and whether the invoices fragment is shown. Both flags start
 * false.
 */
package biz.selmedex.sfa.fragments.invoices;

public class InvoicesState {
    public static InvoicesState sInstance;

    public boolean hasToUpdate;
    public boolean invoicesFragmentVisible;

    public static InvoicesState getInstance() {
        if (sInstance == null) {
            sInstance = new InvoicesState();
        }

        return sInstance;
    }

    public boolean hasToUpdate() {
        return hasToUpdate;
    }

    public void setHasToUpdate(boolean hasToUpdate) {
        this.hasToUpdate = hasToUpdate;
    }

    public boolean isInvoicesFragmentVisible() {
        return invoicesFragmentVisible;
    }

    public void setInvoicesFragmentVisible(boolean invoicesFragmentVisible) {
        this.invoicesFragmentVisible = invoicesFragmentVisible;
    }
}
