package ka;

import app.ui.ColorSource;

public final class FrameRateOne implements ColorSource {

    public static final FrameRateOne INSTANCE = new FrameRateOne();

    @Override
    public final int color() {
        return 540;
    }
}
