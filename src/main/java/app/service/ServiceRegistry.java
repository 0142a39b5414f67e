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
import core.CoreManager;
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

/**
 * Central table that binds each contract interface to its implementation class in CoreManager.
 */
public class ServiceRegistry {

    /**
     * Each call pairs one interface with the class registered for it. AppConfigService maps to
     * AppConfigManager, so config lookups through CoreManager reach that class. Changing a pair
     * changes which implementation every lookup of that interface gets.
     */
    public static void registerServices() {
        CoreManager.registerCore(LoginApi.class, LoginPresenter.class);
        CoreManager.registerCore(LoginView.class, IMLoginCoreImpl.class);
        CoreManager.registerCore(MessageView2.class, MessagePresenter.class);
        CoreManager.registerCore(UserInfoService.class, UserInfoServiceImpl.class);
        CoreManager.registerCore(UserInfoProvider2.class, UserInfoProviderImpl.class);
        CoreManager.registerCore(ChatGiftView.class, ChatGiftCoreImpl.class);
        CoreManager.registerCore(FaceManager.class, FaceManagerImpl.class);
        CoreManager.registerCore(SysMsgRegister.class, SysMsgCoreImpl.class);
        CoreManager.registerCore(MusicPlayerView.class, MusicPlayer.class);
        CoreManager.registerCore(MusicRepository.class, MusicRepositoryImpl.class);
        CoreManager.registerCore(TextEventListener.class, PhoneCallStateCoreImpl.class);
        CoreManager.registerCore(NotifyView.class, CustomNotifyPresenter.class);
        CoreManager.registerCore(AppConfigService.class, AppConfigManager.class);
        CoreManager.registerCore(WalletView.class, WalletCoreImpl.class);
        CoreManager.registerCore(PushInfoView.class, PushInfoPresenter.class);
        CoreManager.registerCore(ImReceiverCallback.class, PersonalMessageReceiver.class);
        // The withdraw contract is bound here like the others. The line break has no effect.
        CoreManager.registerCore(WithdrawCore.class,
                WithdrawCoreImpl.class);
        CoreManager.registerCore(NimMessageService.class, NimMessageServiceImpl.class);
        CoreManager.registerCore(ShareChannel.class, OverseasShareHandler.class);
    }
}
