package gfx;

import X.m_2;

/**
 * The chest's body, tiers, wheel, rays and icons: the progress bar, video icon and dim fill from
 * the ui atlas, rays, glow and sparks from the effects atlas, the rest from the game atlas.
 */
public class Regions {
    public static m_2.a_2 frameRegion, fillRegion, rayRegion, chestRegion, keyIcon, bannerRegion;
    public static m_2.a_2 tierOneRegion, tierTwoRegion, tierThreeRegion, wheelRegion, wheelCenterRegion;
    public static m_2.a_2 pointerRegion, glowRegion, arrowRegion, rewardRegion, videoRegion, videoHintRegion;
    public static m_2.a_2 clicksDoneRegion, dimRegion, sparkRegion;

    public static void init(m_2 ui, m_2 game, m_2 effects) {
        frameRegion = ui.k("progress_track");
        fillRegion = ui.k("progress_fill");
        videoRegion = ui.k("video");
        dimRegion = ui.k("dim");
        rayRegion = effects.k("ray");
        glowRegion = effects.k("glow");
        sparkRegion = effects.k("spark");
        chestRegion = game.k("coin_plate");
        keyIcon = game.k("key");
        bannerRegion = game.k("chest_banner");
        tierOneRegion = game.k("chest_tier1");
        tierTwoRegion = game.k("chest_tier2");
        tierThreeRegion = game.k("chest_tier3");
        wheelRegion = game.k("wheel");
        wheelCenterRegion = game.k("wheel_center");
        pointerRegion = game.k("pointer");
        arrowRegion = game.k("arrow");
        rewardRegion = game.k("reward");
        videoHintRegion = game.k("video_hint");
        clicksDoneRegion = game.k("clicks_done");
    }
}
