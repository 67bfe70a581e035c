// Stand-in for MagicIndicator (hackware) IPagerIndicator: the mark under the selected tab, told the
// pager's scroll position.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
