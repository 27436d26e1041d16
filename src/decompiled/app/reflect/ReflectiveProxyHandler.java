/*
 * Builds each call at run time: it loads the proxied method's declaring class by name through
 * DelegateHolder's class loader and finds the matching method. It then invokes that method on the
 * held delegate.
 */
package app.reflect;

import app.web.DelegateHolder;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Forwards proxied interface calls to the delegate's method of the same name and parameters
public final class ReflectiveProxyHandler implements InvocationHandler {
    public final DelegateHolder target;

    public ReflectiveProxyHandler(DelegateHolder delegate) {
        this.target = delegate;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        DelegateHolder delegate = this.target;
        ClassLoader loader = DelegateHolder.class.getClassLoader();
        try {
            // The initialize flag is true, so the first load runs that class's static
            // initializers.
            Class<?> delegateClass = Class.forName(method.getDeclaringClass().getName(), true, loader);
            Class<?>[] paramTypes = method.getParameterTypes();
            // getDeclaredMethod finds only methods declared on that exact class; an inherited one
            // raises NoSuchMethodException.
            Method realMethod = delegateClass.getDeclaredMethod(method.getName(), paramTypes);
            return realMethod.invoke(delegate, args);
        } catch (InvocationTargetException e) {
            // Unwrapping the exception lets the proxy's caller see what the delegate itself threw.
            throw e.getTargetException();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Reflection failed for method " + method, e);
        }
    }
}
