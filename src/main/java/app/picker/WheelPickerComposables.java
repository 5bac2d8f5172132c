/*
 * Builds, once at class load, ComposableLambda wrappers around lambdas from PickerSlotLambda and
 * WheelItemLambda. Each wrapper has its own fixed int key and tracked set to false. Three of them
 * are kept in the public constants below, so every use shares one instance.
 */
package app.picker;

public abstract class WheelPickerComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda pickerPreviewContent;
    public static final androidx.compose.runtime.internal.ComposableLambda pickerTextContent;
    public static final androidx.compose.runtime.internal.ComposableLambda pickerFrameContent;

    static {
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(441271682, false, PickerSlotLambda.slotZero);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1890001776, false, WheelItemLambda.itemOne);
        // pickerPreviewContent wraps WheelItemLambda.itemTwo, pickerTextContent wraps
        // PickerSlotLambda.slotTwo, and pickerFrameContent wraps WheelItemLambda.itemThree.
        pickerPreviewContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1351639550, false, WheelItemLambda.itemTwo);
        pickerTextContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-258007662, false, PickerSlotLambda.slotTwo);
        pickerFrameContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(784903403, false, WheelItemLambda.itemThree);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1257050972, false, PickerSlotLambda.slotThree);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2082097530, false, WheelItemLambda.itemFour);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1631090253, false, PickerSlotLambda.slotOne);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2082736733, false, WheelItemLambda.itemZero);
    }
}
