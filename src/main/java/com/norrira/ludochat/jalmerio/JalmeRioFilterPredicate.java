package com.norrira.ludochat.jalmerio;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin Function1 to a Predicate. The combinators use Predicate's default methods, so only
 * test carries behaviour.
 */
public final class JalmeRioFilterPredicate implements Predicate {

    public final Function1 function;

    public JalmeRioFilterPredicate(Function1 function) {
        this.function = function;
    }

    @Override
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // Unlike JalmeRioPredicate, this goes through callEffectValidator.
        return YLGiftPlayer.callEffectValidator(this.function, obj);
    }
}
