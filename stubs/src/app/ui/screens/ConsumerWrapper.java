// Stands for an AtProtobuf-built Protobuf value (its field tag; R8 merged it, so the tree names it by its use in the
// default encoders, app/ui/screens UnsupportedConsumer*).
package app.ui.screens;

public final class ConsumerWrapper {
    public final int tag;

    public ConsumerWrapper(int tag) {
        this.tag = tag;
    }
}
