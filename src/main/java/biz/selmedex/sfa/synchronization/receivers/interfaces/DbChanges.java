package biz.selmedex.sfa.synchronization.receivers.interfaces;

/**
 * Listener for changes in the count of pending database changes.
 */
public interface DbChanges {

    /**
     * Вызывается, когда количество изменений изменилось
     */
    void onCountChanged();
}
