package activity.main.coroutines;

public abstract class ComposableSingletons {
   public static final S0.c_2 composable;

   static {
      SnackbarContent snackbarContent = SnackbarContent.INSTANCE;
      // This is built once when the class initializes, and every reader shares the same instance.
      composable = new S0.c_2(-594111551, snackbarContent, false);
   }
}
