/*
 * Consumer that pushes each received value into a BehaviorSubject. Type 0 passes a String, type 1
 * passes the poll delay taken from a poll response, and any other type passes an Integer. A value
 * of any other type fails with a ClassCastException.
 */
package unnamed;

import com.global.guacamole.data.myradio.response.MyRadioPollDTO;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class SubjectForwarder implements Consumer {
    public final byte type;
    public final BehaviorSubject subject;

    public SubjectForwarder(BehaviorSubject subject, byte type) {
        this.type = type;
        this.subject = subject;
    }

    @Override  // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object value) {
        switch(this.type) {
            case 0: {
                this.subject.onNext(((String)value));
                return;
            }
            case 1: {
                this.subject.onNext(((MyRadioPollDTO)value).getPollAgainAfterMs());
                return;
            }
            default: {
                this.subject.onNext(((Integer)value));
            }
        }
    }
}
