package ka;

import app.ui.ColorSource;

public final class FrameRateThree implements ColorSource {

    public static final FrameRateThree INSTANCE = new FrameRateThree();

    @Override
    public final int color() {
        return 700;
    }
}
