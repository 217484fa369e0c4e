/*
 * Listener that SearchDrawer calls with the hide-images switch's checked state.
 */
package biz.selmedex.sfa.ui.search;

public interface NotShowImagesCallback {
    void onNotShowImageChanged(boolean notShow);
}
