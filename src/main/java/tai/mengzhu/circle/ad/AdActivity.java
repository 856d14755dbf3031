package tai.mengzhu.circle.ad;

import tai.mengzhu.circle.base.BaseActivity;

/**
 * Stand-in for the ad layer: there is no ad service here, so the screens that show ads are plain
 * BaseActivity screens.
 */
public abstract class AdActivity extends BaseActivity {
}
