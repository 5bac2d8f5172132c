package app.compose.widget;

public abstract class ComposableSingletons {
   public static final S0.c_2 composable;

   static {
      PaddedContent paddedContent = PaddedContent.INSTANCE;
      // This is created once at class initialization and shared by every reader of composable.
      composable = new S0.c_2(1332305358, paddedContent, false);
   }
}
