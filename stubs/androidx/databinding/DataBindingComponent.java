// Replacement of the androidx.databinding runtime (DataBindingComponent), written from the project's calls: the generated
// bindings and mappers pass it through; no binding adapter of the project needs an instance.
package androidx.databinding;

public interface DataBindingComponent {
}
