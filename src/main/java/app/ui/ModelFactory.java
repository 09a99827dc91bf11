/*
 * Creates ViewModels for a ViewModelProvider from an injected map of class to Provider. An exact
 * key match is used first. Otherwise a fallback search runs over the map in its iteration order.
 * With no match at all, create throws IllegalArgumentException.
 */
package app.ui;

import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

@Singleton
public final class ModelFactory
  implements ViewModelProvider.Factory
{
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> providers;
  
  @Inject
  public ModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> providers)
  {
    Intrinsics.checkNotNullParameter(providers, "");
    this.providers = providers;
  }
  
  @Override
  public final <T extends ViewModel> T create(Class<T> modelClass)
  {
    Intrinsics.checkNotNullParameter(modelClass, "");
    Provider<ViewModel> creator = providers.get(modelClass);
    if (creator == null)
    {
      // Fall back to the first registered class that the requested class is assignable from
      Iterator<?> localIterator = ((Iterable)providers.entrySet()).iterator();
      Object localObject;
      // Example: a request for a base class Base, with only Sub registered, gives
      // Base.isAssignableFrom(Sub) true, so Sub's provider is used. If several entries qualify,
      // the map's iteration order decides which one.
      do
      {
        if (!localIterator.hasNext()) {
          localObject = null;
          break;
        }
        localObject = localIterator.next();
      } while (!modelClass.isAssignableFrom((Class)((Map.Entry)localObject).getKey()));
      Map.Entry entry = (Map.Entry)localObject;
      if (entry == null) {
        creator = null;
      } else {
        creator = (Provider<ViewModel>)entry.getValue();
      }
      if (creator == null) {
        throw new IllegalArgumentException(Intrinsics.stringPlus("unknown model class ", modelClass));
      }
    }
    try
    {
      // The cast is unchecked. Any exception from the provider becomes an IllegalArgumentException
      // that names only the class; the original exception is not attached.
      return (T)creator.get();
    }
    catch (Exception localException)
    {
      throw new IllegalArgumentException(Intrinsics.stringPlus("Unknown ViewModel class ", modelClass));
    }
  }
}
