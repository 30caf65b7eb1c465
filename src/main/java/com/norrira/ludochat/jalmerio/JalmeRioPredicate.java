package com.norrira.ludochat.jalmerio;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin Function1 to a Predicate. The combinators use the j$ default helpers, so only
 * test carries behaviour.
 */
public final class JalmeRioPredicate implements Predicate {

    public final Function1 function;

    public JalmeRioPredicate(Function1 function) {
        this.function = function;
    }

    @Override
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // The match result comes entirely from callValidator applied to the wrapped function.
        return YLGiftPlayer.callValidator(this.function, obj);
    }
}
