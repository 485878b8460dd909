package com.evviren.hola.app.di.component;

import android.app.Application;

import com.evviren.hola.app.di.builder.ActivityBuilder;
import com.evviren.hola.app.di.module.AppModule;
import com.evviren.hola.app.di.module.CoroutinesScopesModule;
import com.evviren.hola.app.di.module.FragmentModule;
import com.evviren.hola.app.mvvm.call.MatchedUserRepository;
import com.evviren.hola.app.mvvm.call.random.CallSearchViewModel;
import com.evviren.hola.app.mvvm.core.BaseNoVMDialogFragment;
import com.evviren.hola.app.mvvm.discover.DiscoverFragment;
import com.evviren.hola.app.mvvm.gifts.PendingTransferBottomSheet;
import com.evviren.hola.app.mvvm.gifts.PendingTransferBottomSheetViewModel;
import com.evviren.hola.app.mvvm.main.calls.InstantFragment;
import com.evviren.hola.app.mvvm.main.calls.StartCallFragment;
import com.evviren.hola.app.mvvm.mediaupload.MediaUploadRepository;
import com.evviren.hola.app.mvvm.store.NewStoreBottomSheet;
import com.evviren.hola.app.mvvm.store.StoreRepository;
import com.evviren.hola.app.mvvm.trending.TrendingViewModel;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/**
 * The app-wide Dagger component, implemented by DaggerAppComponent. It is built from the
 * Application alone: the Builder takes it as a bound instance, and the modules below supply
 * everything else. AndroidSupportInjectionModule backs the class-keyed injector map, ActivityBuilder
 * and FragmentModule contribute the activity and fragment subcomponents, and AppModule and
 * CoroutinesScopesModule are the two module instances the Builder creates.
 */
@Singleton
@Component(modules = {
    AndroidSupportInjectionModule.class,
    AppModule.class,
    CoroutinesScopesModule.class,
    ActivityBuilder.class,
    FragmentModule.class
})
public interface AppComponent {

  void inject(StartCallFragment startCallFragment);

  void inject(BaseNoVMDialogFragment baseNoVMDialogFragment);

  void inject(TrendingViewModel trendingViewModel);

  void inject(InstantFragment instantFragment);

  void inject(NewStoreBottomSheet newStoreBottomSheet);

  void inject(StoreRepository storeRepository);

  void inject(MediaUploadRepository mediaUploadRepository);

  void inject(PendingTransferBottomSheet pendingTransferBottomSheet);

  void inject(PendingTransferBottomSheetViewModel pendingTransferBottomSheetViewModel);

  void inject(DiscoverFragment discoverFragment);

  void inject(CallSearchViewModel callSearchViewModel);

  void inject(MatchedUserRepository matchedUserRepository);

  /**
   * Implemented by DaggerAppComponent.Builder: application must be called with a non-null
   * Application before build, which creates a new component each time.
   */
  @Component.Builder
  interface Builder {
    @BindsInstance
    Builder application(Application app);

    AppComponent build();
  }
}
