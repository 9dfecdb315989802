package androidx.databinding;

/**
 * The app's binding component: no layout uses a @BindingAdapter instance method, so it has no
 * getters.
 */
public interface DataBindingComponent {
}
