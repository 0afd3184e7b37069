package app.chest;

import java.util.EnumMap;
import java.util.Map;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import app.ui2.GameConfig;
import data.AssetPaths;
import prizes.Prize;
import prizes.PrizeType;

/**
 * The chest's prize wheel: an icon for each prize type, from the game atlas, and the prize drawn
 * when the chest opens.
 */
public class ChestWheel {
	public final Map<PrizeType, Drawable> regions = new EnumMap<>(PrizeType.class);
	public Prize reward;

	public ChestWheel(AssetManager assets) {
		TextureAtlas atlas = assets.get(AssetPaths.gameAtlas, TextureAtlas.class);
		for (PrizeType type : PrizeType.values()) {
			// Each type needs a region named prize_ followed by its lower-cased name.
			regions.put(type, new TextureRegionDrawable(atlas.findRegion("prize_" + type.name().toLowerCase())));
		}
	}

	/** Draws the next prize from GameConfig.prizes, each as likely as its share of the weights. */
	public void reset() {
		int total = 0;
		for (Prize p : GameConfig.prizes) total += p.weight;
		// random(total - 1) is inclusive, so pick runs from 0 to total - 1. With weights 3 and 1,
		// the first prize comes 3 times in 4.
		int pick = MathUtils.random(total - 1);
		for (Prize p : GameConfig.prizes) {
			pick -= p.weight;
			// Subtracting the weights walks the cumulative ranges, and pick first drops below 0 in
			// the range it fell in.
			if (pick < 0) {
				reward = p;
				return;
			}
		}
	}
}
