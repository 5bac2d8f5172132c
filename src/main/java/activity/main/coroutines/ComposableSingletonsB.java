package activity.main.coroutines;

public abstract class ComposableSingletonsB {
   public static final S0.c_2 firstLambda;
   public static final S0.c_2 secondLambda;

   static {
      EmptyComposableLambda simple = EmptyComposableLambda.SIMPLE;
      // Both wrappers are created once at class initialization, and each holds one of the two
      // shared lambda instances.
      firstLambda = new S0.c_2(734161352, simple, false);
      EmptyComposableLambda alternate = EmptyComposableLambda.ALTERNATE;
      secondLambda = new S0.c_2(-1223767309, alternate, false);
   }
}
