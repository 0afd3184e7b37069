package gfx;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * The chest's body, tiers, wheel, rays and icons: the progress bar, video icon and dim fill from
 * the ui atlas, rays, glow and sparks from the effects atlas, the rest from the game atlas.
 */
public class Regions {
    public static TextureAtlas.AtlasRegion frameRegion, fillRegion, rayRegion, chestRegion, keyIcon, bannerRegion;
    public static TextureAtlas.AtlasRegion tierOneRegion, tierTwoRegion, tierThreeRegion, wheelRegion, wheelCenterRegion;
    public static TextureAtlas.AtlasRegion pointerRegion, glowRegion, arrowRegion, rewardRegion, videoRegion, videoHintRegion;
    public static TextureAtlas.AtlasRegion clicksDoneRegion, dimRegion, sparkRegion;

    /**
     * Every field stays null until this runs. findRegion gives null for a name missing from its
     * atlas, so a misnamed region fails only when drawn.
     */
    public static void init(TextureAtlas ui, TextureAtlas game, TextureAtlas effects) {
        frameRegion = ui.findRegion("progress_track");
        fillRegion = ui.findRegion("progress_fill");
        videoRegion = ui.findRegion("video");
        dimRegion = ui.findRegion("dim");
        // Rays, glow and spark come from the effects atlas; GlowSprite draws glowRegion.
        rayRegion = effects.findRegion("ray");
        glowRegion = effects.findRegion("glow");
        sparkRegion = effects.findRegion("spark");
        // chestRegion is read from the coin_plate region.
        chestRegion = game.findRegion("coin_plate");
        keyIcon = game.findRegion("key");
        bannerRegion = game.findRegion("chest_banner");
        tierOneRegion = game.findRegion("chest_tier1");
        tierTwoRegion = game.findRegion("chest_tier2");
        tierThreeRegion = game.findRegion("chest_tier3");
        wheelRegion = game.findRegion("wheel");
        wheelCenterRegion = game.findRegion("wheel_center");
        pointerRegion = game.findRegion("pointer");
        arrowRegion = game.findRegion("arrow");
        rewardRegion = game.findRegion("reward");
        videoHintRegion = game.findRegion("video_hint");
        clicksDoneRegion = game.findRegion("clicks_done");
    }
}
