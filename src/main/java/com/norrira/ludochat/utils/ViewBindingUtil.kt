/*
 * Creates ViewBinding instances for an owner object. It finds the binding type among the generic
 * arguments of the owner's superclasses and calls that class's static bind or inflate method by
 * reflection. bindWithGeneric and inflateWithGeneric supply the creation step to
 * withGenericBindingClass. They then pass the result through bindLifecycleOwner, which attaches a
 * lifecycle owner when the binding is a data binding.
 */
package com.norrira.ludochat.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.norrira.ludochat.ui.dialog.PageDialog
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

object ViewBindingUtil {

    private fun <VB : ViewBinding> bindReflectively(
        rootView: View,
        vbCls: Class<VB>
    ): VB {
        val method = vbCls.getMethod("bind", View::class.java)
        @Suppress("UNCHECKED_CAST")
        return method.invoke(null, rootView) as VB
    }

    private fun <VB : ViewBinding> inflateReflectively(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
        vbCls: Class<VB>
    ): VB {
        // java.lang.Boolean.TYPE selects the primitive boolean parameter; the boxed Boolean class
        // would not match the generated inflate signature.
        val inflate =
            vbCls.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                java.lang.Boolean.TYPE
            )
        @Suppress("UNCHECKED_CAST")
        return inflate.invoke(null, inflater, container, attachToParent) as VB
    }

    fun <VB : ViewBinding> bindWithGeneric(
        genericOwner: Any,
        rootView: View
    ): VB {
        val binding =
            withGenericBindingClass<VB>(genericOwner) { clazz ->
                bindReflectively(rootView, clazz)
            }
        return bindLifecycleOwner(binding, genericOwner)
    }

    fun <VB : ViewBinding> inflateWithGeneric(
        genericOwner: Any,
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): VB {
        val binding =
            withGenericBindingClass<VB>(genericOwner) { clazz ->
                inflateReflectively(layoutInflater, parent, attachToParent, clazz)
            }
        return bindLifecycleOwner(binding, genericOwner)
    }

    /**
     * Searches the nearest superclass first and, within it, type arguments in declaration order,
     * so the first argument whose creator succeeds wins. Interfaces are not searched. For example,
     * for an owner extending Base<SomeViewModel, ActivityMainBinding>, the first argument has no
     * bind method, so the second argument is used.
     */
    private fun <VB : ViewBinding> withGenericBindingClass(
        genericOwner: Any,
        vbCreator: (Class<VB>) -> VB
    ): VB {
        var type = genericOwner.javaClass.genericSuperclass
        var clazz: Class<*>? = genericOwner.javaClass.superclass

        while (clazz != null) {
            if (type is ParameterizedType) {
                for (arg in type.actualTypeArguments) {
                    // A missing bind or inflate method, or an argument that is not a plain Class
                    // (such as a nested generic), just moves the search to the next candidate.
                    try {
                        @Suppress("UNCHECKED_CAST")
                        return vbCreator(arg as Class<VB>)
                    } catch (e: NoSuchMethodException) {
                    } catch (e: ClassCastException) {
                    } catch (e: InvocationTargetException) {
                        // A matching method that throws is treated as a real failure: the chain of
                        // reflection wrappers is unwrapped to its root cause and rethrown instead
                        // of being skipped.
                        var targetException: Throwable? = e
                        while (targetException is InvocationTargetException) {
                            targetException = targetException.cause
                        }
                        throw (targetException
                            ?: IllegalArgumentException(
                                "ViewBinding generic was found, but creation failed."
                            ))
                    }
                }
            }

            // Moves one level up the hierarchy; the walk ends once the chain passes Object.
            type = clazz.genericSuperclass
            clazz = clazz.superclass
        }

        // Reached only when no superclass type argument produced a binding.
        throw IllegalArgumentException("There is no generic of ViewBinding.")
    }

    private fun <VB : ViewBinding> bindLifecycleOwner(
        binding: VB,
        genericOwner: Any
    ): VB {
        // Non-data bindings are returned unchanged. For fragments, the view lifecycle owner is
        // preferred, with the fragment itself used when viewLifecycleOwnerLiveData holds no value.
        if (binding is ViewDataBinding && genericOwner is ComponentActivity) {
            binding.lifecycleOwner = genericOwner
        } else if (binding is ViewDataBinding && genericOwner is Fragment) {
            binding.lifecycleOwner = genericOwner.viewLifecycleOwnerLiveData.value ?: genericOwner
        } else if (binding is ViewDataBinding && genericOwner is PageDialog) {
            binding.lifecycleOwner = genericOwner.dialog
        }

        return binding
    }
}
