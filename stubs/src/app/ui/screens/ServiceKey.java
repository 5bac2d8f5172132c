// Stands for com.google.firebase.encoders.proto.Protobuf as the tree's default encoders key their field properties
// by it (app/ui/screens UnsupportedConsumer*).
package app.ui.screens;

public @interface ServiceKey {
}
