package platform;

/** The end of a rewarded video: true when the reward was earned. */
public interface AdRewardListener {
    /**
     * Only the earned flag is passed; no reward amount comes with it.
     */
    void onResult(boolean rewarded);
}
