/*
 * Registers twenty interface-to-class pairs with ServiceLocator in one static call, and each
 * interface appears exactly once. The class keeps no state of its own. To trace which class serves
 * an interface, follow these pairs rather than the names, since several interfaces named as views
 * map to presenter or core classes.
 */
package app.service;

import com.pelnemex.xchat_core.components.face.FaceManager;
import com.pelnemex.xchat_core.components.face.FaceManagerImpl;
import com.pelnemex.xchat_core.components.login.IMLoginCoreImpl;
import com.pelnemex.xchat_core.components.login.LoginView;
import com.pelnemex.xchat_core.components.nim.NimMessageService;
import com.pelnemex.xchat_core.components.nim.NimMessageServiceImpl;
import com.pelnemex.xchat_core.components.state.PhoneCallStateCoreImpl;
import com.pelnemex.xchat_core.components.withdraw.WithdrawCore;
import com.pelnemex.xchat_core.components.withdraw.WithdrawCoreImpl;

import account.user.LoginApi;
import account.user.LoginPresenter;
import app.config.AppConfigManager;
import app.config.AppConfigService;
import app.config.UserInfoProvider2;
import app.config.UserInfoProviderImpl;
import app.config.UserInfoService;
import app.config.UserInfoServiceImpl;
import core.ServiceLocator;
import gift.ChatGiftCoreImpl;
import app.chat.gift.ChatGiftView;
import app.im.ImReceiverCallback;
import app.im.PersonalMessageReceiver;
import app.message.MessagePresenter;
import app.message.MessageView2;
import app.music.MusicPlayer;
import app.music.MusicPlayerView;
import app.music.MusicRepository;
import app.music.MusicRepositoryImpl;
import app.notify.CustomNotifyPresenter;
import app.notify.NotifyView;
import app.notify2.TextEventListener;
import app.push.PushInfoPresenter;
import app.push.PushInfoView;
import share.OverseasShareHandler;
import share.ShareChannel;
import app.sysmsg.SysMsgCoreImpl;
import app.sysmsg.SysMsgRegister;
import wallet.WalletCoreImpl;
import app.wallet.WalletView;
import roomcore.RoomCore;
import roomcore.RoomCoreImpl;

/**
 * Central table that binds each contract interface to its implementation class in ServiceLocator.
 */
public class ServiceRegistry {

    /**
     * Each call pairs one interface with the class registered for it. AppConfigService maps to
     * AppConfigManager, so config lookups through ServiceLocator reach that class. Changing a pair
     * changes which implementation every lookup of that interface gets.
     */
    public static void registerServices() {
        ServiceLocator.registerCore(LoginApi.class, LoginPresenter.class);
        // The two login contracts resolve to different classes: LoginApi goes to LoginPresenter
        // and LoginView goes to IMLoginCoreImpl.
        ServiceLocator.registerCore(LoginView.class, IMLoginCoreImpl.class);
        ServiceLocator.registerCore(MessageView2.class, MessagePresenter.class);
        ServiceLocator.registerCore(UserInfoService.class, UserInfoServiceImpl.class);
        ServiceLocator.registerCore(UserInfoProvider2.class, UserInfoProviderImpl.class);
        ServiceLocator.registerCore(ChatGiftView.class, ChatGiftCoreImpl.class);
        ServiceLocator.registerCore(FaceManager.class, FaceManagerImpl.class);
        ServiceLocator.registerCore(SysMsgRegister.class, SysMsgCoreImpl.class);
        // Both music contracts are bound, MusicPlayerView to the player and MusicRepository to its
        // repository implementation.
        ServiceLocator.registerCore(MusicPlayerView.class, MusicPlayer.class);
        ServiceLocator.registerCore(MusicRepository.class, MusicRepositoryImpl.class);
        // TextEventListener resolves to the phone-call state class, so handlers for this interface
        // live in PhoneCallStateCoreImpl.
        ServiceLocator.registerCore(TextEventListener.class, PhoneCallStateCoreImpl.class);
        ServiceLocator.registerCore(NotifyView.class, CustomNotifyPresenter.class);
        ServiceLocator.registerCore(AppConfigService.class, AppConfigManager.class);
        ServiceLocator.registerCore(WalletView.class, WalletCoreImpl.class);
        ServiceLocator.registerCore(PushInfoView.class, PushInfoPresenter.class);
        ServiceLocator.registerCore(ImReceiverCallback.class, PersonalMessageReceiver.class);
        // This single registration spans two lines and binds WithdrawCore to WithdrawCoreImpl.
        ServiceLocator.registerCore(WithdrawCore.class,
                WithdrawCoreImpl.class);
        ServiceLocator.registerCore(NimMessageService.class, NimMessageServiceImpl.class);
        // ShareChannel resolves to OverseasShareHandler, so sharing requests made through this
        // interface reach that handler.
        ServiceLocator.registerCore(ShareChannel.class, OverseasShareHandler.class);
        ServiceLocator.registerCore(RoomCore.class, RoomCoreImpl.class);
    }
}
