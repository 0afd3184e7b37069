package util;

import platform.AdRewardListener;

/** The chest's name for the rewarded-video result. */
public interface AdCallback extends AdRewardListener {
}
