/*
 * Computes the world margin in pixels from screen density. The margin is nonzero only on TV
 * devices, and every other device gets zero on all sides. It logs the density through the
 * `PurchaseContext` logger before computing.
 */
package app.factory;

import android.support.v4.media.b_2;

import java.util.Objects;

import app.game3.BoardGameApp;
import app.layout.StyleConfig;
import app.logging.DebugLogger;
import app.logging.Logger;
import app.logging.LoggerFactory;
import app.platform.DeviceInfo;

public final class WorldMarginCalculator implements BoardGameApp.MarginProvider {
    public final PurchaseContext holder;
    public final LoggerFactory logger;
    public final DeviceInfo layoutCheck;

    @Override
    public final BoardGameApp.WorldMargin getMarginHolder() {
        PurchaseContext holder = this.holder;
        LoggerFactory loggerFactory = this.logger;
        DeviceInfo layoutCheck = this.layoutCheck;
        Objects.requireNonNull(holder);
        // The returned logger is cast to `DebugLogger` below, so a factory returning another type
        // fails with ClassCastException.
        Logger logger = loggerFactory.getLogger(PurchaseContext.class);
        String message = b_2.b("Calculate WorldPxMargin: Density ")
                .append(holder.activity.getResources().getDisplayMetrics().density)
                .toString();
        Object[] args = new Object[0];
        ((DebugLogger) logger).debug(message, args);
        // 48 and 27 are scaled by density and truncated toward zero. At a density of 1.5, this
        // gives 72 vertical and 40 horizontal, since 40.5 becomes 40.
        int verticalPx = (int) (48.0f * holder.activity.getResources().getDisplayMetrics().density);
        int horizontalPx = (int) (27.0f * holder.activity.getResources().getDisplayMetrics().density);

        // On a TV at a density of 2.0, the margins are 54 left and right and 96 bottom and top.
        // The `StyleConfig` argument order is left, right, bottom, top.
        if (layoutCheck.isTv()) {
            float left = 0.0f + horizontalPx;
            float right = 0.0f + horizontalPx;
            float bottom = 0.0f + verticalPx;
            float top = 0.0f + verticalPx;
            return new BoardGameApp.WorldMargin(new StyleConfig(left, right, bottom, top));
        }
        // Non-TV devices get no margin, though the pixel values above are still computed.
        return new BoardGameApp.WorldMargin(new StyleConfig(0.0f, 0.0f, 0.0f, 0.0f));
    }

    public WorldMarginCalculator(PurchaseContext holder,
                                 LoggerFactory logger,
                                 DeviceInfo layoutCheck) {
        this.holder = holder;
        this.logger = logger;
        this.layoutCheck = layoutCheck;
    }
}
