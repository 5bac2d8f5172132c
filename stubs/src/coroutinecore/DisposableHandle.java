// Stands for kotlinx.coroutines.DisposableHandle (an interface, so Java implementers name it here).
package coroutinecore;

public interface DisposableHandle extends kotlinx.coroutines.DisposableHandle {
}
