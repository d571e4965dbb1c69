/*
 * Pairs a Scarlet WebSocket with a Disposable. Equality, hash code and string form are all built
 * from both fields.
 */
package unnamed;

import com.tinder.scarlet.WebSocket;

import io.reactivex.disposables.Disposable;

public final class WebSocketSession {
    public final WebSocket webSocket;
    public final Disposable webSocketDisposable;

    public WebSocketSession(WebSocket webSocket, Disposable disposable) {
        this.webSocket = webSocket;
        this.webSocketDisposable = disposable;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two sessions are equal when they are the same object or when both fields are equal.
        // Neither field may be null, because equals and hashCode call methods on both.
        if (this != obj) {
            if (obj instanceof WebSocketSession) {
                WebSocketSession webSocketSession = (WebSocketSession) obj;
                if (this.webSocket.equals(webSocketSession.webSocket) && this.webSocketDisposable.equals(webSocketSession.webSocketDisposable)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The WebSocket's hash times 31 plus the Disposable's hash: hashes 2 and 5 give 67.
        // Overflow wraps silently.
        return this.webSocketDisposable.hashCode() + (this.webSocket.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Session(webSocket=" + this.webSocket + ", webSocketDisposable=" + this.webSocketDisposable + ")";
    }
}
