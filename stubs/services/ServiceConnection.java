// Stand-in for Play services' connection callbacks (connected and connection-failed listeners).
package services;

public interface ServiceConnection {
    interface Callbacks {
    }

    interface FailureListener {
    }
}
