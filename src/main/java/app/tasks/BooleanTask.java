package app.tasks;

import N5.o_2;
import N5.p_2;

import S5.b_2;

public final class BooleanTask extends o_2 {

    public final Object value = Boolean.FALSE;

    @Override
    public final void c(p_2 emitter) {
        // c always runs before f, and the value emitted is always FALSE.
        emitter.c(b_2.INSTANCE);
        emitter.f(this.value);
    }

}
