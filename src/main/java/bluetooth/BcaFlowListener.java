package bluetooth;

/**
 * The screen that follows a BodyScanController. The controller's dispatchers hand it the state,
 * the finished analysis and any error on the main thread.
 */
public interface BcaFlowListener {
}
