package app.picker;

/**
 * Only three of the nine S0.c_2 wrappers are kept in fields. The others are built during class
 * initialisation and not stored.
 */
public abstract class WheelPickerComposables {
    public static final S0.c_2 pickerPreviewContent;
    public static final S0.c_2 pickerTextContent;
    public static final S0.c_2 pickerFrameContent;

    static {
        new S0.c_2(441271682, PickerSlotLambda.slotZero, false);
        new S0.c_2(-1890001776, WheelItemLambda.itemOne, false);
        pickerPreviewContent = new S0.c_2(1351639550, WheelItemLambda.itemTwo, false);
        pickerTextContent = new S0.c_2(-258007662, PickerSlotLambda.slotTwo, false);
        pickerFrameContent = new S0.c_2(784903403, WheelItemLambda.itemThree, false);
        new S0.c_2(-1257050972, PickerSlotLambda.slotThree, false);
        new S0.c_2(2082097530, WheelItemLambda.itemFour, false);
        new S0.c_2(1631090253, PickerSlotLambda.slotOne, false);
        new S0.c_2(-2082736733, WheelItemLambda.itemZero, false);
    }
}
