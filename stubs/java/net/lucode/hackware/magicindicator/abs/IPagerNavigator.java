// Stand-in for the tab-indicator library net.lucode.hackware.magicindicator: it is not served by Maven Central
// (only by a repository that is not reachable here). Own code written from the callers.
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator shows: it hears the pager and draws the tabs. */
public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
