package ka;

import app.ui.ColorSource;

public final class FrameRateTwo implements ColorSource {

    public static final FrameRateTwo INSTANCE = new FrameRateTwo();

    @Override
    public final int color() {
        return 660;
    }
}
