/*
 * Attaches one throwable to another as suppressed, using reflection. Throwable's addSuppressed and
 * getSuppressed methods are looked up once, in a nested holder's static initializer. When no
 * addSuppressed method is found, the call does nothing. Any failure, including the null-parameter
 * checks, is rethrown unchecked. The class also creates a default exception strategy.
 */
package exceptions.suppression;

import collections.ArrayExtensions;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
import strategy.DefaultExceptionStrategy;
import strategy.ExceptionStrategy;

public abstract class SafeThrowableSuppressor {

   
	 /**
	  * The JVM initializes this holder only when one of its fields is first read, so the
	  * reflective lookup runs at most once.
	  */
	 public static final class SuppressedMethodHolder {
      public static final SuppressedMethodHolder INSTANCE = new SuppressedMethodHolder();

      public static final Method addSuppressedMethod;

      public static final Method getSuppressedMethod;

      static {
         // getMethods returns public methods only, including inherited ones.
         Method[] methods = Throwable.class.getMethods();
         Intrinsics.checkNotNullExpressionValue(methods, "throwableMethods");

         // First addSuppressed overload that takes a single Throwable.
         Method addSuppressed = null;
         for (Method candidate : methods) {
            boolean matches;
            if (!Intrinsics.areEqual(candidate.getName(), "addSuppressed")) {
               matches = false;
            } else {
               Class[] parameterTypes = candidate.getParameterTypes();
               Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
               if (Intrinsics.areEqual(ArrayExtensions.singleOrNull(parameterTypes), Throwable.class)) {
                  matches = true;
               } else {
                  matches = false;
               }
            }

            if (matches) {
               addSuppressed = candidate;
               break;
            }
         }
         // The field stays null if no overload matched.
         addSuppressedMethod = addSuppressed;

         Method getSuppressed = null;
         for (Method candidate : methods) {
            // This matches by name alone, with no check on parameters.
            if (Intrinsics.areEqual(candidate.getName(), "getSuppressed")) {
               getSuppressed = candidate;
               break;
            }
         }

         getSuppressedMethod = getSuppressed;
      }
   }
	 
	 public void addSuppressedSafely(Throwable cause, Throwable exception) {
		try {
			Intrinsics.checkNotNullParameter(cause, "cause");
	        Intrinsics.checkNotNullParameter(exception, "exception");
	        Method addSuppressed = SuppressedMethodHolder.addSuppressedMethod;
	        // A null method leaves the exception unattached, with no error.
	        if (addSuppressed != null) {
	           addSuppressed.invoke(cause, exception);
	        }
		} catch (Throwable thrown) {
			// Checked exceptions from Method.invoke, such as InvocationTargetException, escape
			// without a throws clause. The throw statement is never reached because
			// rethrowUnchecked always throws first.
			throw rethrowUnchecked(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The cast to T is erased, so it never throws ClassCastException.
		throw (T) thrown;
	}
	
		/**
		 * Each call returns a new DefaultExceptionStrategy.
		 */
		public ExceptionStrategy createStrategy() {
         return (ExceptionStrategy)(new DefaultExceptionStrategy());
      }
	}
