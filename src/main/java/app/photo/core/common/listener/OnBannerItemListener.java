/*
 * Receives banner page positions from BannerHolderCreator, both for page changes and for taps.
 */
package app.photo.core.common.listener;

// 轮播图: hears which banner page is selected or tapped
public interface OnBannerItemListener {

    void onItemSelected(int position);

    void onItemClick(int position);
}
