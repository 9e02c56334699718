/*
 * Adapts either a Kotlin function or a fixed option model to a Guava Predicate, chosen by kind.
 */
package app.ui;

import app.lang.Checks;
import kotlin.jvm.functions.Function1;

import com.appx.core.model.TestOptionModel;
import com.google.common.base.Predicate;

public final class FilterPredicate implements Predicate {
    public final int kind;
    public final Object target;

    @Override
    public final boolean apply(Object obj) {
        boolean invoke;
        switch(this.kind) {
            case 0:
                Function1 function = (Function1)this.target;
                Checks.checkNotNull(function, "function");
                // The function's result is unboxed to boolean, so a null result throws
                // NullPointerException.
                invoke = (Boolean)function.invoke(obj);
                return invoke;
            default:
                TestOptionModel testOptionModel = (TestOptionModel)this.target;
                TestOptionModel optionModel = (TestOptionModel)obj;
                // Matches any option with the same option number as the stored model, whatever its
                // other fields hold.
                return optionModel.getOptionNumber()==testOptionModel.getOptionNumber();
        }
    }

    public FilterPredicate(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
