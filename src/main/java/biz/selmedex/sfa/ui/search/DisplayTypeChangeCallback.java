/*
 * Listener told when the user taps grid or list in SearchDrawer's display-type switcher.
 */
package biz.selmedex.sfa.ui.search;

public interface DisplayTypeChangeCallback {
    void update(DisplayType displayType);
}
