// Stands for coil3.decode.ImageSource.Metadata (the tree's app/media metadata classes extend it; Java, so they can).
package app.ui.screens;

public abstract class ScreenData extends coil3.decode.ImageSource.Metadata {
}
