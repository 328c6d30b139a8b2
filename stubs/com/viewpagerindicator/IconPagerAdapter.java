// Stand-in for ViewPagerIndicator's IconPagerAdapter (com.viewpagerindicator, not served by Maven
// Central): a pager adapter that gives each page's icon, shown by TabPageIndicator above its title.
package com.viewpagerindicator;

public interface IconPagerAdapter {

    int getIconResId(int index);

    int getCount();
}
