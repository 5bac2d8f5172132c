package app.norlavo;

public abstract class SwitchMapHolder {
    // Maps RenderMode ordinals to switch case labels
    public static final int[] renderModeSwitchMap;

    static {
        // Sized by the RenderMode count; its one constant, ordinal 0, maps to 1.
        int[] map = new int[RenderMode.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        renderModeSwitchMap = map;
    }
}
