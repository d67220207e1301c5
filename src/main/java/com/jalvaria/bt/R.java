package com.jalvaria.bt;

/**
 * 应用程序的资源ID类，用于在代码中引用应用程序中的各种资源，如布局、字符串、图片等。
 */
public final class R {
    // 防止外部实例化该类
    private R() {
    }

    /**
     * 颜色资源类
     */
    public static final class color {
        // 构造函数
        private color() {
        }

        /**
         * 辅助颜色
         */
        public static int Auxiliary = 2131034112;

        /**
         * 浅灰色
         */
        public static int E0E0E0 = 2131034113;

        /**
         * 主要元素上的颜色
         */
        public static int OnPrimary = 2131034114;

        /**
         * 窗口背景上的颜色
         */
        public static int OnWindowBackground = 2131034115;

        /**
         * 窗口背景文本颜色
         */
        public static int OnWindowBackgroundText = 2131034116;

        /**
         * 窗口背景文本颜色1
         */
        public static int OnWindowBackgroundText1 = 2131034117;

        /**
         * 黑色
         */
        public static int black = 2131034151;

        /**
         * 底部导航栏颜色
         */
        public static int bottomNavigation = 2131034152;

        /**
         * 底部弹出窗口背景色
         */
        public static int bottomSheetBackground = 2131034153;

        /**
         * 青色
         */
        public static int cyan = 2131034166;

        /**
         * 深灰色
         */
        public static int dark_gray = 2131034167;

        /**
         * 绿色
         */
        public static int green = 2131034214;

        /**
         * 淡蓝色
         */
        public static int lightBlue = 2131034217;

        /**
         * 红色
         */
        public static int red = 2131034852;

        /**
         * 透明色
         */
        public static int transparent = 2131034867;

        /**
         * 紫色
         */
        public static int violet = 2131034868;

        /**
         * 白色
         */
        public static int white = 2131034869;

        /**
         * 窗口背景色
         */
        public static int windowBackground = 2131034870;

        /**
         * 黄色
         */
        public static int yellow = 2131034871;
    }

    /**
     * 尺寸资源类
     */
    public static final class dimen {
        // 构造函数
        private dimen() {
        }

        /**
         * 活动的水平边距
         */
        public static int activity_horizontal_margin = 2131099729;

        /**
         * 活动的垂直边距
         */
        public static int activity_vertical_margin = 2131099730;
    }

    /**
     * 可绘制资源类
     */
    public static final class drawable {
        // 构造函数
        private drawable() {
        }

        /**
         * Baseline Headset 24dp
         */
        public static int baseline_headset_24dp = 2131165305;

        /**
         * Baseline Navigate Next 24
         */
        public static int baseline_navigate_next_24 = 2131165306;

        /**
         * Baseline Undo 24
         */
        public static int baseline_undo_24 = 2131165307;

        /**
         * 蓝牙1
         */
        public static int bluetooth1 = 2131165308;

        /**
         * 底部弹窗背景
         */
        public static int bottom_popup_background = 2131165309;

        /**
         * 充电
         */
        public static int charge = 2131165318;

        /**
         * 断开连接
         */
        public static int disconnect = 2131165324;

        /**
         * 下拉图标
         */
        public static int drop_down_icon = 2131165325;

        /**
         * 游戏模式0
         */
        public static int game0 = 2131165326;

        /**
         * 游戏模式1
         */
        public static int game1 = 2131165327;

        /**
         * 启动器前景
         */
        public static int ic_launcher_foreground = 2131165332;

        /**
         * 图片边框背景
         */
        public static int image_border_bg = 2131165341;

        /**
         * 标志
         */
        public static int logo = 2131165342;

        /**
         * 徽标1
         */
        public static int logo1 = 2131165343;

        /**
         * M2 黑色
         */
        public static int m2_black = 2131165344;

        /**
         * M2 蓝色
         */
        public static int m2_blue = 2131165345;

        /**
         * M2 棕色
         */
        public static int m2_brown = 2131165346;

        /**
         * M2 绿色
         */
        public static int m2_green = 2131165347;

        /**
         * M2 粉色
         */
        public static int m2_pink = 2131165348;

        /**
         * M2 未知
         */
        public static int m2_unknown = 2131165349;

        /**
         * M2 写
         */
        public static int m2_write = 2131165350;

        /**
         * M30 黑色
         */
        public static int m30_black = 2131165351;

        /**
         * M30 蓝色
         */
        public static int m30_blue = 2131165352;

        /**
         * M30 棕色
         */
        public static int m30_brown = 2131165353;

        /**
         * M30 绿色
         */
        public static int m30_green = 2131165354;

        /**
         * M30 粉色
         */
        public static int m30_pink = 2131165355;

        /**
         * M30 未知
         */
        public static int m30_unknown = 2131165356;

        /**
         * M30 写
         */
        public static int m30_write = 2131165357;

        /**
         * M3 黑色
         */
        public static int m3_black = 2131165361;

        /**
         * M3 蓝色
         */
        public static int m3_blue = 2131165362;

        /**
         * M3 棕色
         */
        public static int m3_brown = 2131165364;

        /**
         * M3 绿色
         */
        public static int m3_green = 2131165365;

        /**
         * M3 粉色
         */
        public static int m3_pink = 2131165367;

        /**
         * M3 未知
         */
        public static int m3_unknown = 2131165375;

        /**
         * M3 写
         */
        public static int m3_write = 2131165376;

        /**
         * M3A 黑色
         */
        public static int m3a_black = 2131165377;

        /**
         * M3A 蓝色
         */
        public static int m3a_blue = 2131165378;

        /**
         * M3A 棕色
         */
        public static int m3a_brown = 2131165379;

        /**
         * M3A 绿色
         */
        public static int m3a_green = 2131165380;

        /**
         * M3A 粉色
         */
        public static int m3a_pink = 2131165381;

        /**
         * M3A 未知
         */
        public static int m3a_unknown = 2131165382;

        /**
         * M3A 写
         */
        public static int m3a_write = 2131165383;

        /**
         * M88 米色
         */
        public static int m88_beige = 2131165384;

        /**
         * M88 黑色
         */
        public static int m88_black = 2131165385;

        /**
         * M88 青色
         */
        public static int m88_cyan = 2131165386;

        /**
         * M88 粉色
         */
        public static int m88_pink = 2131165387;

        /**
         * M88 紫色
         */
        public static int m88_purple = 2131165388;

        /**
         * M88 未知
         */
        public static int m88_unknown = 2131165389;

        /**
         * M88 写
         */
        public static int m88_write = 2131165390;

        /**
         * M8 黑色
         */
        public static int m8_black = 2131165391;

        /**
         * M8 蓝色
         */
        public static int m8_blue = 2131165392;

        /**
         * M8 棕色
         */
        public static int m8_brown = 2131165393;

        /**
         * M8 绿色
         */
        public static int m8_green = 2131165394;

        /**
         * M8 粉色
         */
        public static int m8_pink = 2131165395;

        /**
         * M8 未知
         */
        public static int m8_unknown = 2131165396;

        /**
         * M8 写
         */
        public static int m8_write = 2131165397;

        /**
         * MP10 米色
         */
        public static int mp10_beige = 2131165408;

        /**
         * MP10 黑色
         */
        public static int mp10_black = 2131165409;

        /**
         * MP10 粉色
         */
        public static int mp10_pink = 2131165410;

        /**
         * MP10 紫色
         */
        public static int mp10_purple = 2131165411;

        /**
         * MP10 红色
         */
        public static int mp10_red = 2131165412;

        /**
         * MP10 未知
         */
        public static int mp10_unknown = 2131165413;

        /**
         * MP10 写
         */
        public static int mp10_write = 2131165414;

        /**
         * MP12 黑色
         */
        public static int mp12_black = 2131165415;

        /**
         * MP12 蓝色
         */
        public static int mp12_blue = 2131165416;

        /**
         * MP12 棕色
         */
        public static int mp12_brown = 2131165417;

        /**
         * MP12 绿色
         */
        public static int mp12_green = 2131165418;

        /**
         * MP12 粉色
         */
        public static int mp12_pink = 2131165419;

        /**
         * MP12 未知
         */
        public static int mp12_unknown = 2131165420;

        /**
         * MP12 写
         */
        public static int mp12_write = 2131165421;

        /**
         * 音乐0
         */
        public static int music0 = 2131165459;

        /**
         * 音乐1
         */
        public static int music1 = 2131165460;

        /**
         * 主动降噪0
         */
        public static int noise_anc0 = 2131165462;

        /**
         * 主动降噪1
         */
        public static int noise_anc1 = 2131165463;

        /**
         * 普通噪声0
         */
        public static int noise_ordinary0 = 2131165464;

        /**
         * 普通噪声1
         */
        public static int noise_ordinary1 = 2131165465;

        /**
         * 透明噪声0
         */
        public static int noise_transparent0 = 2131165466;

        /**
         * 透明噪声1
         */
        public static int noise_transparent1 = 2131165467;

        /**
         * 风噪声0
         */
        public static int noise_wind0 = 2131165468;

        /**
         * 风噪声1
         */
        public static int noise_wind1 = 2131165469;

        /**
         * OTA 图标
         */
        public static int ota_icon = 2131165482;

        /**
         * OTA 图标1
         */
        public static int ota_icon1 = 2131165483;

        /**
         * OTA 图标2
         */
        public static int ota_icon2 = 2131165484;

        /**
         * OTA 确认
         */
        public static int ota_ok = 2131165485;

        /**
         * OTA 更新
         */
        public static int ota_update = 2131165486;

        /**
         * 向上收起
         */
        public static int pack_up = 2131165487;

        /**
         * 进度条
         */
        public static int progress_bar = 2131165488;

        /**
         * 选择图标
         */
        public static int select_icon = 2131165489;

        /**
         * 左侧圆角形状
         */
        public static int shape_left_rounded = 2131165490;

        /**
         * 左侧圆角形状选择
         */
        public static int shape_left_rounded_select = 2131165491;

        /**
         * 右侧圆角形状
         */
        public static int shape_right_rounded = 2131165492;

        /**
         * 右侧圆角形状选择
         */
        public static int shape_right_rounded_select = 2131165493;

        /**
         * 圆角形状
         */
        public static int shape_rounded = 2131165494;

        /**
         * 圆角形状背景
         */
        public static int shape_rounded_background = 2131165495;

        /**
         * 圆角形状禁用
         */
        public static int shape_rounded_disabled = 2131165496;

        /**
         * 未知
         */
        public static int unknown = 2131165500;

        /**
         * 用户24dp
         */
        public static int user_24dp = 2131165501;

        /**
         * 语音
         */
        public static int voice = 2131165502;

        /**
         * 音量壳
         */
        public static int volcase = 2131165503;

        /**
         * 音量头
         */
        public static int volhead = 2131165504;

        /**
         * 左音量
         */
        public static int volleft = 2131165505;

        /**
         * 右音量
         */
        public static int volright = 2131165506;

        /**
         * 自定义EQ滑块按钮
         */
        public static int ic_seek_thumb = 2131165507;
    }

    /**
     * 标识资源类
     */
    public static final class id {
        // 构造函数
        private id() {
        }

        /**
         * 提醒音量
         */
        public static int AlertVolume = 2131230721;

        /**
         * ANC模式切换
         */
        public static int AncModeSwitch = 2131230722;

        /**
         * App信息返回按钮
         */
        public static int AppInfoReturn = 2131230723;

        /**
         * App信息标题
         */
        public static int AppInfoTitle = 2131230724;

        /**
         * App信息隐私栏
         */
        public static int AppInfo_PrivacyBar = 2131230725;

        /**
         * App信息更新栏
         */
        public static int AppInfo_UpdateBar = 2131230726;

        /**
         * App信息标题栏
         */
        public static int AppInfo_titleBar = 2131230727;

        /**
         * App 检查更新按钮
         */
        public static int App_CheckUpdate = 2131230728;

        /**
         * App 当前版本显示
         */
        public static int App_CurrentVersion = 2131230729;

        /**
         * 蓝牙断电设置
         */
        public static int BlPowerOffSettings = 2131230732;

        /**
         * 蓝牙当前版本
         */
        public static int BlVersionCurr = 2131230733;

        /**
         * 蓝牙版本状态
         */
        public static int BlVersionSta = 2131230734;

        /**
         * 清除手机配对
         */
        public static int ClearPhonePairing = 2131230736;

        /**
         * 收藏列表英文标签
         */
        public static int CollectListEn = 2131230737;

        /**
         * 收藏列表返回按钮
         */
        public static int CollectListReturn = 2131230738;

        /**
         * 收藏列表文本
         */
        public static int CollectListText = 2131230739;

        /**
         * 收藏列表标题
         */
        public static int CollectListTitle = 2131230740;

        /**
         * 收藏列表中文标签
         */
        public static int CollectListZh = 2131230741;

        /**
         * 收藏列表标题栏
         */
        public static int CollectList_titleBar = 2131230742;

        /**
         * 联系我们
         */
        public static int ContactUs = 2131230743;

        /**
         * 联系我们返回按钮
         */
        public static int ContactUsReturn = 2131230744;

        /**
         * 联系我们标题
         */
        public static int ContactUsTitle = 2131230745;

        /**
         * 联系我们标题栏
         */
        public static int ContactUs_titleBar = 2131230746;

        /**
         * 设备连接状态
         */
        public static int DeviceConnectState = 2131230747;

        /**
         * 查找
         */
        public static int Finder = 2131230749;

        /**
         * 查找器返回按钮
         */
        public static int FinderReturn = 2131230750;

        /**
         * 查找器标题
         */
        public static int FinderTitle = 2131230751;

        /**
         * 查找器标题栏
         */
        public static int Finder_titleBar = 2131230752;

        /**
         * 耳机刷新页脚
         */
        public static int HeadphoneRefreshFooter = 2131230755;

        /**
         * 耳机刷新头部
         */
        public static int HeadphoneRefreshHeader = 2131230756;

        /**
         * 耳机固件升级
         */
        public static int HeadsetFirmwareUpgrade = 2131230757;

        /**
         * 耳机语言设置
         */
        public static int HeadsetLanguageSetting = 2131230758;

        /**
         * 列表项进入
         */
        public static int ListItemEnter = 2131230759;

        /**
         * 列表项查找
         */
        public static int ListItemFound = 2131230760;


        /**
         * 更多设置
         */
        public static int MoreSettings = 2131230763;

        /**
         * OTA返回按钮
         */
        public static int OtaReturn = 2131230765;

        /**
         * OTA标题
         */
        public static int OtaTitle = 2131230766;

        /**
         * OTA地址
         */
        public static int Ota_Addr = 2131230767;

        /**
         * OTA信息
         */
        public static int Ota_Info = 2131230768;

        /**
         * OTA名称
         */
        public static int Ota_Name = 2131230769;

        /**
         * OTA注意事项
         */
        public static int Ota_Precautions = 2131230770;

        /**
         * OTA标题栏
         */
        public static int Ota_titleBar = 2131230771;

        /**
         * 隐私返回按钮
         */
        public static int PrivacyReturn = 2131230772;

        /**
         * 隐私文本
         */
        public static int PrivacyText = 2131230773;

        /**
         * 隐私标题
         */
        public static int PrivacyTitle = 2131230774;

        /**
         * 隐私标题栏
         */
        public static int Privacy_titleBar = 2131230775;

        /**
         * 恢复出厂设置
         */
        public static int RestoreFactorySettings = 2131230776;

        /**
         * 选择颜色
         */
        public static int SelectColor = 2131230783;

        /**
         * 共享列表英文版
         */
        public static int SharedListEn = 2131230784;

        /**
         * 共享列表返回按钮
         */
        public static int SharedListReturn = 2131230785;

        /**
         * 共享列表文本
         */
        public static int SharedListText = 2131230786;

        /**
         * 共享列表标题
         */
        public static int SharedListTitle = 2131230787;

        /**
         * 共享列表中文版
         */
        public static int SharedListZh = 2131230788;

        /**
         * 共享列表标题栏
         */
        public static int SharedList_titleBar = 2131230789;

        /**
         * 触摸设置
         */
        public static int TouchSettings = 2131230792;

        /**
         * 触摸设置返回按钮
         */
        public static int TouchSettings_return = 2131230793;

        /**
         * 触摸设置标题
         */
        public static int TouchSettings_title = 2131230794;

        /**
         * 触摸设置标题栏
         */
        public static int TouchSettings_titleBar = 2131230795;

        /**
         * 用户协议英文版
         */
        public static int UserAgreementEn = 2131230797;

        /**
         * 用户协议返回按钮
         */
        public static int UserAgreementReturn = 2131230798;

        /**
         * 用户协议文本
         */
        public static int UserAgreementText = 2131230799;

        /**
         * 用户协议标题
         */
        public static int UserAgreementTitle = 2131230800;

        /**
         * 用户协议中文版
         */
        public static int UserAgreementZh = 2131230801;

        /**
         * 用户协议标题栏
         */
        public static int UserAgreement_titleBar = 2131230802;

        /**
         * 视图 - 触摸设置
         */
        public static int View_TouchSettings = 2131230803;

        /**
         * ab123
         */
        public static int ab123 = 2131230804;

        /**
         * 行动添加设备
         */
        public static int action_AddDevices = 2131230842;

        /**
         * 协议文本内容
         */
        public static int agreement_text = 2131230863;

        /**
         * 应用信息标签
         */
        public static int app_info = 2131230874;

        /**
         * 蓝牙内容状态显示
         */
        public static int bt_contentStatus = 2131230893;

        /**
         * 同意按钮
         */
        public static int btn_agree = 2131230894;

        /**
         * 不同意按钮
         */
        public static int btn_disagree = 2131230895;

        /**
         * 取消按钮
         */
        public static int cancelButton = 2131230899;

        /**
         * 圆形视图
         */
        public static int circular = 2131230914;

        /**
         * 确定按钮
         */
        public static int confirmButton = 2131230922;

        /**
         * 删除按钮
         */
        public static int delete_button = 2131230943;

        /**
         * 找到设备列表视图
         */
        public static int foundDeviceListView = 2131230997;

        /**
         * FoundAddDevices
         */
        public static int found_AddDevices = 2131230998;

        /**
         * found_activity
         */
        public static int found_activity = 2131230999;

        /**
         * found_describe
         */
        public static int found_describe = 2131231000;

        /**
         * found_listBar
         */
        public static int found_listBar = 2131231001;

        /**
         * found_prompt
         */
        public static int found_prompt = 2131231002;

        /**
         * found_promptBar
         */
        public static int found_promptBar = 2131231003;

        /**
         * found_return
         */
        public static int found_return = 2131231004;

        /**
         * found_state
         */
        public static int found_state = 2131231005;

        /**
         * found_title
         */
        public static int found_title = 2131231006;

        /**
         * found_titleBar
         */
        public static int found_titleBar = 2131231007;

        /**
         * 碎片容器
         */
        public static int fragment_container = 2131231008;

        /**
         * 网格视图
         */
        public static int gridView = 2131231018;

        /**
         * headphoneMore_return
         */
        public static int headphoneMore_return = 2131231023;

        /**
         * headphoneMore_titleBar
         */
        public static int headphoneMore_titleBar = 2131231024;

        /**
         * ib_disconnect
         */
        public static int ib_disconnect = 2131231030;

        /**
         * icon_Headphone
         */
        public static int icon_Headphone = 2131231032;

        /**
         * icon_User
         */
        public static int icon_User = 2131231033;

        /**
         * imageReturn
         */
        public static int imageReturn = 2131231039;

        /**
         * imageTitle
         */
        public static int imageTitle = 2131231040;

        /**
         * image_titleBar
         */
        public static int image_titleBar = 2131231041;

        /**
         * iv_AudioPackUp
         */
        public static int iv_AudioPackUp = 2131231051;

        /**
         * iv_AudioUnknown
         */
        public static int iv_AudioUnknown = 2131231052;

        /**
         * iv_BlLVol
         */
        public static int iv_BlLVol = 2131231053;

        /**
         * iv_BlRVol
         */
        public static int iv_BlRVol = 2131231054;

        /**
         * iv_ContactUs
         */
        public static int iv_ContactUs = 2131231055;

        /**
         * iv_FoundImage
         */
        public static int iv_FoundImage = 2131231056;

        /**
         * iv_OtaStaImage
         */
        public static int iv_OtaStaImage = 2131231057;

        /**
         * iv_SelectImage
         */
        public static int iv_SelectImage = 2131231058;

        /**
         * iv_app_info
         */
        public static int iv_app_info = 2131231059;

        /**
         * iv_check
         */
        public static int iv_check = 2131231060;

        /**
         * iv_gameMode
         */
        public static int iv_gameMode = 2131231061;

        /**
         * iv_image
         */
        public static int iv_image = 2131231062;

        /**
         * iv_infoImage
         */
        public static int iv_infoImage = 2131231063;

        /**
         * iv_language_selection
         */
        public static int iv_language_selection = 2131231064;

        /**
         * iv_musicMode
         */
        public static int iv_musicMode = 2131231065;

        /**
         * iv_name
         */
        public static int iv_name = 2131231066;

        /**
         * iv_noise_reduce
         */
        public static int iv_noise_reduce = 2131231067;

        /**
         * iv_normal
         */
        public static int iv_normal = 2131231068;

        /**
         * iv_theme_selection
         */
        public static int iv_theme_selection = 2131231069;

        /**
         * iv_transparent
         */
        public static int iv_transparent = 2131231070;

        /**
         * iv_user_info
         */
        public static int iv_user_info = 2131231071;

        /**
         * iv_wind_noise
         */
        public static int iv_wind_noise = 2131231072;

        /**
         * ivv_BlLVol
         */
        public static int ivv_BlLVol = 2131231073;

        /**
         * ivv_BlRVol
         */
        public static int ivv_BlRVol = 2131231074;

        /**
         * ivv_CaseVol
         */
        public static int ivv_CaseVol = 2131231075;

        /**
         * language_selection
         */
        public static int language_selection = 2131231079;

        /**
         * ll_AAC
         */
        public static int ll_AAC = 2131231089;

        /**
         * ll_CollectList
         */
        public static int ll_CollectList = 2131231090;

        /**
         * ll_DualDevice
         */
        public static int ll_DualDevice = 2131231091;

        /**
         * ll_FPS
         */
        public static int ll_FPS = 2131231092;

        /**
         * ll_FinderClose
         */
        public static int ll_FinderClose = 2131231093;

        /**
         * ll_FinderLR
         */
        public static int ll_FinderLR = 2131231094;

        /**
         * ll_FinderLeft
         */
        public static int ll_FinderLeft = 2131231095;

        /**
         * ll_FinderRight
         */
        public static int ll_FinderRight = 2131231096;

        /**
         * ll_HiFi
         */
        public static int ll_HiFi = 2131231097;

        /**
         * ll_LC3
         */
        public static int ll_LC3 = 2131231098;

        /**
         * ll_LDAC
         */
        public static int ll_LDAC = 2131231099;

        /**
         * ll_LHDC
         */
        public static int ll_LHDC = 2131231100;

        /**
         * ll_Lc
         */
        public static int ll_Lc = 2131231101;

        /**
         * ll_PrivacyAgreement
         */
        public static int ll_PrivacyAgreement = 2131231102;

        /**
         * ll_SharedList
         */
        public static int ll_SharedList = 2131231103;

        /**
         * 触摸关闭
         */
        public static int ll_TouchOff = 2131231104;

        /**
         * 触摸开启
         */
        public static int ll_TouchOn = 2131231105;

        /**
         * 触摸设置
         */
        public static int ll_TouchSettings = 2131231106;

        /**
         * 触摸开关
         */
        public static int ll_TouchSwitch = 2131231107;

        /**
         * UserAgreement
         */
        public static int ll_UserAgreement = 2131231108;

        /**
         * 温馨提示
         */
        public static int ll_WarmTip = 2131231109;

        /**
         * ll_activity
         */
        public static int ll_activity = 2131231110;

        /**
         * ll_gameMode
         */
        public static int ll_gameMode = 2131231111;

        /**
         * ll_gameModeInfo
         */
        public static int ll_gameModeInfo = 2131231112;

        /**
         * ll_musicMode
         */
        public static int ll_musicMode = 2131231113;

        /**
         * ll_musicModeInfo
         */
        public static int ll_musicModeInfo = 2131231114;

        /**
         * ll_pop
         */
        public static int ll_pop = 2131231115;

        /**
         * ll_rock
         */
        public static int ll_rock = 2131231116;

        /**
         * nav_return
         */
        public static int nav_return = 2131231181;

        /**
         * nav_title
         */
        public static int nav_title = 2131231182;

        /**
         * nav_titleBar
         */
        public static int nav_titleBar = 2131231183;

        /**
         * nav_view
         */
        public static int nav_view = 2131231184;

        /**
         * 导航头戴
         */
        public static int navigation_Headphone = 2131231185;

        /**
         * 导航用户
         */
        public static int navigation_User = 2131231186;

        /**
         * 选项单选按钮
         */
        public static int optionRadioButton = 2131231222;

        /**
         * 选项文本
         */
        public static int optionText = 2131231223;

        /**
         * 父网格视图
         */
        public static int parent_gridView = 2131231232;

        /**
         * 进度条蓝牙左音量
         */
        public static int pb_BlLVol = 2131231237;

        /**
         * 进度条蓝牙右音量
         */
        public static int pb_BlRVol = 2131231238;

        /**
         * 进度条音量
         */
        public static int pb_CaseVol = 2131231239;

        /**
         * 单选按钮左耳机
         */
        public static int rb_left = 2131231251;

        /**
         * 单选按钮右耳机
         */
        public static int rb_right = 2131231252;

        /**
         * 回收视图
         */
        public static int recyclerView = 2131231254;

        /**
         * refreshLayout
         */
        public static int refreshLayout = 2131231255;

        /**
         * 分组耳机切换
         */
        public static int rg_ear_switch = 2131231258;

        /**
         * 回收视图触摸设置
         */
        public static int rv_TouchSettings = 2131231266;

        /**
         * 选择器单选按钮组
         */
        public static int selectorRadioGroup = 2131231290;

        /**
         * 选择器标题
         */
        public static int selectorTitle = 2131231291;

        /**
         * 主题选择
         */
        public static int theme_selection = 2131231368;

        /**
         * 标题
         */
        public static int title = 2131231370;

        /**
         * 耳机标题
         */
        public static int title_Headphone = 2131231372;

        /**
         * 用户标题
         */
        public static int title_User = 2131231373;

        /**
         * 文本框AAC
         */
        public static int tv_AAC = 2131231387;

        /**
         * 文本框地址
         */
        public static int tv_Address = 2131231388;

        /**
         * 文本框提醒音量
         */
        public static int tv_AlertVolume = 2131231389;

        /**
         * 文本框提醒音量信息
         */
        public static int tv_AlertVolumeInfo = 2131231390;

        /**
         * 文本框降噪模式切换
         */
        public static int tv_AncModeSwitch = 2131231391;

        /**
         * 文本框降噪模式切换信息
         */
        public static int tv_AncModeSwitchInfo = 2131231392;

        /**
         * 文本框音频协议信息
         */
        public static int tv_AudioProtocolInfo = 2131231393;

        /**
         * 文本框蓝牙左音量
         */
        public static int tv_BlLVol = 2131231394;

        /**
         * 文本框蓝牙断电设置
         */
        public static int tv_BlPowerOffSettings = 2131231395;

        /**
         * 文本框蓝牙右音量
         */
        public static int tv_BlRVol = 2131231396;

        /**
         * 文本框音量
         */
        public static int tv_CaseVol = 2131231397;

        /**
         * 文本框清除手机配对
         */
        public static int tv_ClearPhonePairing = 2131231398;

        /**
         * 文本框联系我们
         */
        public static int tv_ContactUs = 2131231399;

        /**
         * 文本框双设备
         */
        public static int tv_DualDevice = 2131231400;

        /**
         * 文本框FPS
         */
        public static int tv_FPS = 2131231401;

        /**
         * 文本框查找
         */
        public static int tv_Finder = 2131231402;

        /**
         * 查找器关闭
         */
        public static int tv_FinderClose = 2131231403;

        /**
         * 查找器信息
         */
        public static int tv_FinderInfo = 2131231404;

        /**
         * 查找器左右
         */
        public static int tv_FinderLR = 2131231405;

        /**
         * 查找器左
         */
        public static int tv_FinderLeft = 2131231406;

        /**
         * 查找器右
         */
        public static int tv_FinderRight = 2131231407;

        /**
         * 发现蓝牙名称
         */
        public static int tv_FoundBlName = 2131231408;

        /**
         * 头戴固件升级
         */
        public static int tv_HeadsetFirmwareUpgrade = 2131231409;

        /**
         * 头戴固件升级信息
         */
        public static int tv_HeadsetFirmwareUpgradeInfo = 2131231410;

        /**
         * 头戴语言设置
         */
        public static int tv_HeadsetLanguageSetting = 2131231411;

        /**
         * 头戴语言设置信息
         */
        public static int tv_HeadsetLanguageSettingInfo = 2131231412;

        /**
         * Hi-Fi
         */
        public static int tv_HiFi = 2131231413;

        /**
         * LC3
         */
        public static int tv_LC3 = 2131231414;

        /**
         * LDAC
         */
        public static int tv_LDAC = 2131231415;

        /**
         * LHDC
         */
        public static int tv_LHDC = 2131231416;

        /**
         * LC
         */
        public static int tv_Lc = 2131231417;

        /**
         * 更多设置
         */
        public static int tv_MoreSettings = 2131231418;

        /**
         * 更多设置信息
         */
        public static int tv_MoreSettingsInfo = 2131231419;

        /**
         * 恢复出厂设置
         */
        public static int tv_RestoreFactorySettings = 2131231420;

        /**
         * 选择蓝牙名称
         */
        public static int tv_SelectBlName = 2131231421;

        /**
         * 选择颜色
         */
        public static int tv_SelectColor = 2131231422;

        /**
         * 触摸关闭
         */
        public static int tv_TouchOff = 2131231423;

        /**
         * 触摸开启
         */
        public static int tv_TouchOn = 2131231424;

        /**
         * 触摸设置
         */
        public static int tv_TouchSettings = 2131231425;

        /**
         * 触摸设置信息
         */
        public static int tv_TouchSettingsInfo = 2131231426;

        /**
         * tv_action_type
         */
        public static int tv_action_type = 2131231427;

        /**
         * tv_app_info
         */
        public static int tv_app_info = 2131231428;

        /**
         * tv_content
         */
        public static int tv_content = 2131231429;

        /**
         * tv_function_name
         */
        public static int tv_function_name = 2131231430;

        /**
         * tv_gameMode
         */
        public static int tv_gameMode = 2131231431;

        /**
         * tv_language_selection
         */
        public static int tv_language_selection = 2131231432;

        /**
         * tv_musicMode
         */
        public static int tv_musicMode = 2131231433;

        /**
         * tv_noise_reduce
         */
        public static int tv_noise_reduce = 2131231434;

        /**
         * tv_normal
         */
        public static int tv_normal = 2131231435;

        /**
         * tv_pop
         */
        public static int tv_pop = 2131231436;

        /**
         * tv_rock
         */
        public static int tv_rock = 2131231437;

        /**
         * tv_subtitle
         */
        public static int tv_subtitle = 2131231438;

        /**
         * tv_theme_selection
         */
        public static int tv_theme_selection = 2131231439;

        /**
         * tv_title
         */
        public static int tv_title = 2131231440;

        /**
         * tv_transparent
         */
        public static int tv_transparent = 2131231441;

        /**
         * tv_user_info
         */
        public static int tv_user_info = 2131231442;

        /**
         * tv_wind_noise
         */
        public static int tv_wind_noise = 2131231443;

        /**
         * 升级按钮
         */
        public static int upgrade_button = 2131231448;

        /**
         * 用户信息
         */
        public static int user_info = 2131231450;

        /**
         * 分隔线1到2
         */
        public static int v_line_1_2 = 2131231451;

        /**
         * 分隔线2到3
         */
        public static int v_line_2_3 = 2131231452;

        /**
         * 分隔线3到4
         */
        public static int v_line_3_4 = 2131231453;

        /**
         * 视图页面2
         */
        public static int viewPager2 = 2131231455;

        /**
         * 背景视图
         */
        public static int view_background = 2131231456;

        /**
         * 前景视图
         */
        public static int view_foreground = 2131231457;

        /**
         * 自定义EQ内容区域
         */
        public static int CustomEqA = 2131231461;

        /**
         * 自定义EQ返回按钮
         */
        public static int CustomEqReturn = 2131231462;

        /**
         * 自定义EQ选择
         */
        public static int CustomEqSelect = 2131231463;

        /**
         * 自定义EQ标题
         */
        public static int CustomEqTitle = 2131231464;

        /**
         * 自定义EQ标题栏
         */
        public static int CustomEq_titleBar = 2131231465;

        /**
         * 手游预设按钮
         */
        public static int btnMobileGame = 2131231466;

        /**
         * 端游预设按钮
         */
        public static int btnPcGame = 2131231467;

        /**
         * 保存按钮
         */
        public static int btn_Save = 2131231468;

        /**
         * 重置按钮
         */
        public static int btn_reset = 2131231469;

        /**
         * EQ曲线图
         */
        public static int chart = 2131231470;

        /**
         * 自定义EQ删除按钮
         */
        public static int customEqDelete = 2131231471;

        /**
         * 自定义EQ管理列表
         */
        public static int customEqManageListView = 2131231472;

        /**
         * 自定义EQ管理返回按钮
         */
        public static int customEqManageReturn = 2131231473;

        /**
         * 自定义EQ管理列表栏
         */
        public static int customEqManage_listBar = 2131231474;

        /**
         * 自定义EQ管理标题
         */
        public static int customEqManage_title = 2131231475;

        /**
         * 自定义EQ管理标题栏
         */
        public static int customEqManage_titleBar = 2131231476;

        /**
         * 自定义EQ名称
         */
        public static int customEqName = 2131231477;

        /**
         * 自定义EQ单选按钮
         */
        public static int customEqRadio = 2131231478;

        /**
         * 默认EQ
         */
        public static int eq_default = 2131231479;

        /**
         * EQ滑块项根布局
         */
        public static int item_root_layout = 2131231480;

        /**
         * EQ滑块
         */
        public static int item_seekbar = 2131231481;

        /**
         * EQ频率文本
         */
        public static int item_tv_freq = 2131231482;

        /**
         * 重置与保存栏
         */
        public static int reset_Save = 2131231483;

        /**
         * EQ滑块列表
         */
        public static int rv_eq_seekbars = 2131231484;

        /**
         * 自定义EQ选择文本
         */
        public static int tv_CustomEqSelect = 2131231485;

        /**
         * 当前自定义EQ名称
         */
        public static int tv_CustomEqSelectInfo = 2131231486;
    }

    /**
     * 布局资源类
     */
    public static final class layout {
        // 构造函数
        private layout() {
        }

        /**
         * 应用程序布局
         */
        public static int activity_app = 2131427356;

        /**
         * 收藏列表布局
         */
        public static int activity_collect_list = 2131427357;

        /**
         * 联系我们布局
         */
        public static int activity_contact_us = 2131427358;

        /**
         * 耳机设备布局
         */
        public static int activity_earphone_devices = 2131427359;

        /**
         * 查找器布局
         */
        public static int activity_finder = 2131427360;

        /**
         * 耳机更多设置布局
         */
        public static int activity_headphone_more_settings = 2131427361;

        /**
         * 图像选择器布局
         */
        public static int activity_image_selector = 2131427362;

        /**
         * 主活动布局
         */
        public static int activity_main = 2131427363;

        /**
         * 隐私布局
         */
        public static int activity_privacy = 2131427364;

        /**
         * 共享列表布局
         */
        public static int activity_shared_list = 2131427365;

        /**
         * 触摸设置布局
         */
        public static int activity_touch_settings = 2131427366;

        /**
         * 用户协议布局
         */
        public static int activity_user_agreement = 2131427367;

        /**
         * 底部提示弹窗布局
         */
        public static int bottom_prompt_popup = 2131427368;

        /**
         * 底部面板协议布局
         */
        public static int bottom_sheet_agreement = 2131427369;

        /**
         * 设备连接布局
         */
        public static int device_connect = 2131427386;

        /**
         * 设备断开连接布局
         */
        public static int device_disconnect = 2131427387;

        /**
         * 设备信息活动布局
         */
        public static int device_info_activity = 2131427388;

        /**
         * 设备信息M2布局
         */
        public static int device_info_m2 = 2131427389;

        /**
         * 设备信息M3布局
         */
        public static int device_info_m3 = 2131427390;

        /**
         * 设备信息M30布局
         */
        public static int device_info_m30 = 2131427391;

        /**
         * 设备信息M3A布局
         */
        public static int device_info_m3a = 2131427392;

        /**
         * 设备信息M8布局
         */
        public static int device_info_m8 = 2131427393;

        /**
         * 设备信息M88布局
         */
        public static int device_info_m88 = 2131427394;

        /**
         * 设备信息MP10布局
         */
        public static int device_info_mp10 = 2131427395;

        /**
         * 设备信息MP12布局
         */
        public static int device_info_mp12 = 2131427396;

        /**
         * 找到设备列表布局
         */
        public static int found_device_list = 2131427397;

        /**
         * 设备片段布局
         */
        public static int fragment_devices = 2131427398;

        /**
         * 通用选择器片段布局
         */
        public static int fragment_generic_selector = 2131427399;

        /**
         * 耳机片段布局
         */
        public static int fragment_headphone = 2131427400;

        /**
         * 用户片段布局
         */
        public static int fragment_user = 2131427401;

        /**
         * 设备项目布局
         */
        public static int item_devices = 2131427402;

        /**
         * 图像项目布局
         */
        public static int item_image = 2131427403;

        /**
         * 选择器选项项目布局
         */
        public static int item_selector_option = 2131427404;

        /**
         * 触摸设置项目布局
         */
        public static int item_touch_settings = 2131427405;

        /**
         * OTA 活动布局
         */
        public static int ota_activity = 2131427463;

        /**
         * OTA 延迟对话框布局
         */
        public static int ota_dialog_delay = 2131427464;

        /**
         * OTA 升级对话框布局
         */
        public static int ota_dialog_upgrade = 2131427465;

        /**
         * 触摸设置循环视图布局
         */
        public static int touch_settings_recyclerview = 2131427472;

        /**
         * 自定义EQ管理布局
         */
        public static int activity_custom_eq_manager = 2131427473;

        /**
         * 自定义EQ布局
         */
        public static int activity_eq = 2131427474;

        /**
         * 自定义EQ列表项布局
         */
        public static int custom_eq_list = 2131427475;

        /**
         * EQ滑块项布局
         */
        public static int item_eq_seekbar = 2131427476;
    }

    /**
     * Mipmap 资源类
     */
    public static final class mipmap {
        // 构造函数
        private mipmap() {
        }

        /**
         * 启动器图标
         */
        public static int ic_launcher = 2131558400;

        /**
         * 启动器图标圆形样式
         */
        public static int ic_launcher_round = 2131558401;
    }

    /**
     * String资源类
     */
    public static final class string {
        // 构造函数
        private string() {
        }

        /**
         * 字符串 AAC
         */
        public static int AAC = 2131689472;

        /**
         * 添加设备字符串
         */
        public static int AddDevices = 2131689473;

        /**
         * 地址不能为空的提示字符串
         */
        public static int AddressCannotEmpty = 2131689474;

        /**
         * 同意按钮字符串
         */
        public static int Agree = 2131689475;

        /**
         * AgreeAA 同意字符串
         */
        public static int AgreeAA = 2131689476;

        /**
         * 提醒音量字符串
         */
        public static int AlertVolume = 2131689477;

        /**
         * 噪音控制模式切换字符串
         */
        public static int AncModeSwitch = 2131689478;

        /**
         * 噪音控制警告字符串
         */
        public static int AncWarn = 2131689479;

        /**
         * 应用信息字符串
         */
        public static int AppInfo = 2131689480;

        /**
         * 音频提示字符串
         */
        public static int AudioHint = 2131689481;

        /**
         * 音频信息字符串
         */
        public static int AudioInfo = 2131689482;

        /**
         * 蓝牙地址字符串
         */
        public static int BlAddr = 2131689483;

        /**
         * 蓝牙名称字符串
         */
        public static int BlName = 2131689484;

        /**
         * 蓝牙电源关闭字符串
         */
        public static int BlPowerOff = 2131689485;

        /**
         * 蓝牙电源关闭描述字符串
         */
        public static int BlPowerOffDescribe = 2131689486;

        /**
         * 蓝牙已启用字符串
         */
        public static int BluetoothEnabled = 2131689487;

        /**
         * 蓝牙未连接字符串
         */
        public static int BluetoothNotConnected = 2131689488;

        /**
         * 蓝牙未启用字符串
         */
        public static int BluetoothNotEnabled = 2131689489;

        /**
         * 蓝牙需要权限的提示字符串
         */
        public static int BluetoothRequiredPermissions = 2131689490;

        /**
         * 正在扫描蓝牙设备的提示字符串
         */
        public static int BluetoothScanning = 2131689491;

        /**
         * 取消按钮字符串
         */
        public static int Cancel = 2131689492;

        /**
         * 检查更新字符串
         */
        public static int CheckUpdates = 2131689493;

        /**
         * 检查更新错误字符串
         */
        public static int CheckUpgradeError = 2131689494;

        /**
         * 检查更新失败字符串
         */
        public static int CheckUpgradeFailed = 2131689495;

        /**
         * 中文广播字符串
         */
        public static int ChineseBroadcast = 2131689496;

        /**
         * 清除电话配对字符串
         */
        public static int ClearPhonePairing = 2131689497;

        /**
         * 清除电话配对描述字符串
         */
        public static int ClearPhonePairingDescribe = 2131689498;

        /**
         * 点击连接字符串
         */
        public static int ClickConnect = 2131689499;

        /**
         * 点击设置按键减设置字符串
         */
        public static int ClickKeyDecSettings = 2131689500;

        /**
         * 点击设置按键加设置字符串
         */
        public static int ClickKeyIncSettings = 2131689501;

        /**
         * 点击设置左耳设置字符串
         */
        public static int ClickLeftEarSettings = 2131689502;

        /**
         * 点击设置右耳设置字符串
         */
        public static int ClickRightEarSettings = 2131689503;

        /**
         * 关闭字符串
         */
        public static int Close = 2131689504;

        /**
         * 关闭Socket失败字符串
         */
        public static int CloseSocketFail = 2131689505;

        /**
         * 收藏列表字符串
         */
        public static int CollectList = 2131689506;

        /**
         * 确认按钮字符串
         */
        public static int Confirm = 2131689507;

        /**
         * 连接成功字符串
         */
        public static int ConnectSuccess = 2131689508;

        /**
         * 已连接字符串
         */
        public static int Connected = 2131689509;

        /**
         * 连接中字符串
         */
        public static int Connecting = 2131689510;

        /**
         * 连接失败字符串
         */
        public static int ConnectionFailed = 2131689511;

        /**
         * 联系我们字符串
         */
        public static int ContactUs = 2131689512;

        /**
         * 当前进度字符串
         */
        public static int CurrentProgress = 2131689513;

        /**
         * 当前版本字符串
         */
        public static int CurrentVersion = 2131689514;

        /**
         * 当前版本未知字符串
         */
        public static int CurrentVersionUnknown = 2131689515;

        /**
         * 当前连接字符串
         */
        public static int CurrentlyConnected = 2131689516;

        /**
         * 自定义字符串
         */
        public static int Custom = 2131689517;

        /**
         * 设备信息字符串
         */
        public static int DeviceInfo = 2131689518;

        /**
         * 设备未连接字符串
         */
        public static int DeviceNotConnected = 2131689519;

        /**
         * 设备重启失败字符串
         */
        public static int DeviceRestartFailed = 2131689520;

        /**
         * 不同意按钮字符串
         */
        public static int Disagree = 2131689521;

        /**
         * 断开连接失败字符串
         */
        public static int DisconnectFailed = 2131689522;

        /**
         * 发现新版本字符串
         */
        public static int DiscoverNewVersion = 2131689523;

        /**
         * 发现版本字符串
         */
        public static int DiscoverVersion = 2131689524;

        /**
         * 双击按键减设置字符串
         */
        public static int DoubleClickKeyDecSettings = 2131689525;

        /**
         * 双击按键加设置字符串
         */
        public static int DoubleClickKeyIncSettings = 2131689526;

        /**
         * 双击左耳设置字符串
         */
        public static int DoubleClickLeftEarSettings = 2131689527;

        /**
         * 双击右耳设置字符串
         */
        public static int DoubleClickRightEarSettings = 2131689528;

        /**
         * 下载失败字符串
         */
        public static int DownloadFailed = 2131689529;

        /**
         * 下载更新字符串
         */
        public static int DownloadUpdate = 2131689530;

        /**
         * 下载中字符串
         */
        public static int Downloading = 2131689531;

        /**
         * 双设备连接字符串
         */
        public static int DualDeviceConnection = 2131689532;

        /**
         * 英文广播字符串
         */
        public static int EnglishBroadcast = 2131689533;

        /**
         * 错误字符串
         */
        public static int Error = 2131689534;

        /**
         * FPS字符串
         */
        public static int FPS = 2131689535;

        /**
         * 地址失败字符串
         */
        public static int FailedAddress = 2131689536;

        /**
         * 获取信息失败字符串
         */
        public static int FailedGetInfo = 2131689537;

        /**
         * 信息失败字符串
         */
        public static int FailedInfo = 2131689538;

        /**
         * 连接失败字符串
         */
        public static int FailedLink = 2131689539;

        /**
         * 文件错误字符串
         */
        public static int FileError = 2131689540;

        /**
         * 查找字符串
         */
        public static int Finder = 2131689541;

        /**
         * 查找关闭字符串
         */
        public static int FinderClose = 2131689542;

        /**
         * 查找左右字符串
         */
        public static int FinderLR = 2131689543;

        /**
         * 查找左字符串
         */
        public static int FinderLeft = 2131689544;

        /**
         * 查找右字符串
         */
        public static int FinderRight = 2131689545;

        /**
         * 固件为空字符串
         */
        public static int FirmwareIsEmpty = 2131689546;

        /**
         * 固件处理失败字符串
         */
        public static int FirmwareProcessFailed = 2131689547;

        /**
         * 固件升级字符串
         */
        public static int FirmwareUpgrade = 2131689548;

        /**
         * 发现设备字符串
         */
        public static int FoundDevices = 2131689549;

        /**
         * 游戏模式字符串
         */
        public static int GameMode = 2131689550;

        /**
         * 游戏模式信息字符串
         */
        public static int GameModeInfo = 2131689551;

        /**
         * 获取文件错误字符串
         */
        public static int GetFileError = 2131689552;

        /**
         * 获取文件失败字符串
         */
        public static int GetFileFailed = 2131689553;

        /**
         * 获取状态错误字符串
         */
        public static int GetStateError = 2131689554;

        /**
         * 获取状态失败字符串
         */
        public static int GetStateFailed = 2131689555;

        /**
         * 耳机固件升级字符串
         */
        public static int HeadsetFirmwareUpgrade = 2131689556;

        /**
         * 耳机语言设置字符串
         */
        public static int HeadsetLanguageSetting = 2131689557;

        /**
         * Hi-Fi字符串
         */
        public static int HiFi = 2131689558;

        /**
         * ICP记录字符串
         */
        public static int IcpRecode = 2131689559;

        /**
         * 增加音量字符串
         */
        public static int IncreaseVolume = 2131689560;

        /**
         * 是否立即更新字符串
         */
        public static int IsUpdateNow = 2131689561;

        /**
         * 按键减字符串
         */
        public static int KeyDec = 2131689562;

        /**
         * 按键加字符串
         */
        public static int KeyInc = 2131689563;

        /**
         * LC字符串
         */
        public static int LC = 2131689564;

        /**
         * LC3字符串
         */
        public static int LC3 = 2131689565;

        /**
         * LDAC字符串
         */
        public static int LDAC = 2131689566;

        /**
         * LHDC字符串
         */
        public static int LHDC = 2131689567;

        /**
         * 语言选择字符串
         */
        public static int LanguageSelect = 2131689568;

        /**
         * 最新版本字符串
         */
        public static int LatestVersion = 2131689569;

        /**
         * 左耳字符串
         */
        public static int LeftEar = 2131689570;

        /**
         * 位置权限要求字符串
         */
        public static int LocationPermissionsRequired = 2131689571;

        /**
         * 长按按键减设置字符串
         */
        public static int LongPressKeyDecSetting = 2131689572;

        /**
         * 长按按键加设置字符串
         */
        public static int LongPressKeyIncSetting = 2131689573;

        /**
         * 长按左耳设置字符串
         */
        public static int LongPressLeftEarSetting = 2131689574;

        /**
         * 长按右耳设置字符串
         */
        public static int LongPressRightEarSetting = 2131689575;

        /**
         * 无损音频协议字符串
         */
        public static int LosslessAudioProtocol = 2131689576;

        /**
         * 更多设置字符串
         */
        public static int MoreSettings = 2131689577;

        /**
         * 音乐模式字符串
         */
        public static int MusicMode = 2131689578;

        /**
         * 网络失败字符串
         */
        public static int NetworkFailed = 2131689579;

        /**
         * 下一首歌曲字符串
         */
        public static int NextSong = 2131689580;

        /**
         * 无效果字符串
         */
        public static int NoEffect = 2131689581;

        /**
         * 噪声控制字符串
         */
        public static int NoiseControl = 2131689582;

        /**
         * 降噪字符串
         */
        public static int NoiseReduction = 2131689583;

        /**
         * 未连接的设备字符串
         */
        public static int NotConnectedDevice = 2131689584;

        /**
         * 未配对字符串
         */
        public static int NotPair = 2131689585;

        /**
         * 不支持升级字符串
         */
        public static int NotSupportUpgrade = 2131689586;

        /**
         * 打开字符串
         */
        public static int Open = 2131689587;

        /**
         * 普通字符串
         */
        public static int Ordinary = 2131689588;

        /**
         * 其他耳机设置字符串
         */
        public static int OtherHeadsetSettings = 2131689589;

        /**
         * POP字符串
         */
        public static int POP = 2131689590;

        /**
         * 配对未升级字符串
         */
        public static int PairNotUpgrade = 2131689591;

        /**
         * 权限要求字符串
         */
        public static int PermissionsRequired = 2131689592;

        /**
         * 电话字符串
         */
        public static int Phone = 2131689593;

        /**
         * 播放暂停字符串
         */
        public static int PlayPause = 2131689594;

        /**
         * 请选择设备字符串
         */
        public static int PleaseSelectDevice = 2131689595;

        /**
         * 注意事项字符串
         */
        public static int Precautions = 2131689596;

        /**
         * 注意事项信息字符串
         */
        public static int PrecautionsInfo = 2131689597;

        /**
         * 上一首歌曲字符串
         */
        public static int PreviousSong = 2131689598;

        /**
         * 隐私协议字符串
         */
        public static int PrivacyAgreement = 2131689599;

        /**
         * 读取设备信息错误字符串
         */
        public static int ReadDeviceInfoError = 2131689600;

        /**
         * 读取设备信息失败字符串
         */
        public static int ReadDeviceInfoFailed = 2131689601;

        /**
         * 接收数据失败字符串
         */
        public static int ReceiveDataFailed = 2131689602;

        /**
         * 减少音量字符串
         */
        public static int ReduceVolume = 2131689603;

        /**
         * 请求失败字符串
         */
        public static int RequestFailed = 2131689604;

        /**
         * 重启中字符串
         */
        public static int Restarting = 2131689605;

        /**
         * 恢复出厂设置字符串
         */
        public static int RestoreFactorySettings = 2131689606;

        /**
         * 恢复出厂设置描述字符串
         */
        public static int RestoreFactorySettingsDescribe = 2131689607;

        /**
         * 右耳字符串
         */
        public static int RightEar = 2131689608;

        /**
         * 摇滚字符串
         */
        public static int Rock = 2131689609;

        /**
         * 选择颜色字符串
         */
        public static int SelectColor = 2131689610;

        /**
         * 发送命令失败字符串
         */
        public static int SendComFailed = 2131689611;

        /**
         * 发送文件错误字符串
         */
        public static int SendFileError = 2131689612;

        /**
         * 发送文件失败字符串
         */
        public static int SendFileFailed = 2131689613;

        /**
         * 发送固件块失败字符串
         */
        public static int SendFirmwareBlockFailed = 2131689614;

        /**
         * 分享列表字符串
         */
        public static int SharedList = 2131689615;

        /**
         * 音效字符串
         */
        public static int SoundEffects = 2131689616;

        /**
         * 同步错误字符串
         */
        public static int SyncError = 2131689617;

        /**
         * 同步失败字符串
         */
        public static int SyncFailed = 2131689618;

        /**
         * 三次按键减设置字符串
         */
        public static int ThreeHitKeyDecSettings = 2131689619;

        /**
         * 三次按键加设置字符串
         */
        public static int ThreeHitKeyIncSettings = 2131689620;

        /**
         * 三次左耳设置字符串
         */
        public static int ThreeHitLeftEarSettings = 2131689621;

        /**
         * 三次右耳设置字符串
         */
        public static int ThreeHitRightEarSettings = 2131689622;

        /**
         * 触摸关闭字符串
         */
        public static int TouchOff = 2131689623;

        /**
         * 触摸开启字符串
         */
        public static int TouchOn = 2131689624;

        /**
         * 触摸设置字符串
         */
        public static int TouchSettings = 2131689625;

        /**
         * 触摸开关字符串
         */
        public static int TouchSwitch = 2131689626;

        /**
         * 透明字符串
         */
        public static int Transparent = 2131689627;

        /**
         * 未知升级状态字符串
         */
        public static int UnknownUpgradeStatus = 2131689628;

        /**
         * 稍后更新字符串
         */
        public static int UpdateLater = 2131689629;

        /**
         * 升级完成字符串
         */
        public static int UpgradeCompleted = 2131689630;

        /**
         * 升级错误字符串
         */
        public static int UpgradeError = 2131689631;

        /**
         * 升级失败字符串
         */
        public static int UpgradeFailed = 2131689632;

        /**
         * 升级失败原因字符串
         */
        public static int UpgradeFailedReason = 2131689633;

        /**
         * 升级模式错误字符串
         */
        public static int UpgradeModeError = 2131689634;

        /**
         * 升级模式失败字符串
         */
        public static int UpgradeModeFailed = 2131689635;

        /**
         * 立即升级字符串
         */
        public static int UpgradeNow = 2131689636;

        /**
         * 升级状态失败字符串
         */
        public static int UpgradeStatusFailed = 2131689637;

        /**
         * 正在升级字符串
         */
        public static int Upgrading = 2131689638;

        /**
         * 用户协议字符串
         */
        public static int UserAgreement = 2131689639;

        /**
         * 用户和隐私协议字符串
         */
        public static int UserAndPrivacyAgreement = 2131689640;

        /**
         * 用户和隐私介绍字符串
         */
        public static int UserAndPrivacyIntroduction = 2131689641;

        /**
         * 用户信息字符串
         */
        public static int UserInfo = 2131689642;

        /**
         * 用户微信服务字符串
         */
        public static int UserWeChatService = 2131689643;

        /**
         * 语音助手字符串
         */
        public static int VoiceAssistant = 2131689644;

        /**
         * 温馨提示字符串
         */
        public static int WarmTip = 2131689645;

        /**
         * 微信公众号字符串
         */
        public static int WeChatOfficialAccount = 2131689646;

        /**
         * 风噪字符串
         */
        public static int WindNoise = 2131689647;

        /**
         * 工作模式字符串
         */
        public static int WorkMode = 2131689648;

        /**
         * 应用程序名称字符串
         */
        public static int app_name = 2131689677;

        /**
         * 蓝牙更新信息字符串
         */
        public static int blUpdateInfo = 2131689679;

        /**
         * 中文字符串
         */
        public static int chinese = 2131689689;

        /**
         * 深色模式字符串
         */
        public static int dark_mode = 2131689691;

        /**
         * 英文字符串
         */
        public static int english = 2131689693;

        /**
         * 日语字符串
         */
        public static int japanese = 2131689702;

        /**
         * 浅色模式字符串
         */
        public static int light_mode = 2131689703;

        /**
         * M2黑色字符串
         */
        public static int m2Black = 2131689704;

        /**
         * M2蓝色字符串
         */
        public static int m2Blue = 2131689705;

        /**
         * M2棕色字符串
         */
        public static int m2Brown = 2131689706;

        /**
         * M2绿色字符串
         */
        public static int m2Green = 2131689707;

        /**
         * M2粉色字符串
         */
        public static int m2Pink = 2131689708;

        /**
         * M2写字符串
         */
        public static int m2Write = 2131689709;

        /**
         * M30黑色字符串
         */
        public static int m30Black = 2131689710;

        /**
         * M30蓝色字符串
         */
        public static int m30Blue = 2131689711;

        /**
         * M30棕色字符串
         */
        public static int m30Brown = 2131689712;

        /**
         * M30绿色字符串
         */
        public static int m30Green = 2131689713;

        /**
         * M30粉色字符串
         */
        public static int m30Pink = 2131689714;

        /**
         * M30写字符串
         */
        public static int m30Write = 2131689715;

        /**
         * M3黑色字符串
         */
        public static int m3Black = 2131689716;

        /**
         * M3蓝色字符串
         */
        public static int m3Blue = 2131689717;

        /**
         * M3棕色字符串
         */
        public static int m3Brown = 2131689718;

        /**
         * M3绿色字符串
         */
        public static int m3Green = 2131689719;

        /**
         * M3粉色字符串
         */
        public static int m3Pink = 2131689720;

        /**
         * M3写字符串
         */
        public static int m3Write = 2131689721;

        /**
         * M3A黑色字符串
         */
        public static int m3aBlack = 2131689738;

        /**
         * M3A蓝色字符串
         */
        public static int m3aBlue = 2131689739;

        /**
         * M3A棕色字符串
         */
        public static int m3aBrown = 2131689740;

        /**
         * M3A绿色字符串
         */
        public static int m3aGreen = 2131689741;

        /**
         * M3A粉色字符串
         */
        public static int m3aPink = 2131689742;

        /**
         * M3A写字符串
         */
        public static int m3aWrite = 2131689743;

        /**
         * M88米色字符串
         */
        public static int m88Beige = 2131689744;

        /**
         * M88黑色字符串
         */
        public static int m88Black = 2131689745;

        /**
         * M88青色字符串
         */
        public static int m88Cyan = 2131689746;

        /**
         * M88粉色字符串
         */
        public static int m88Pink = 2131689747;

        /**
         * M88紫色字符串
         */
        public static int m88Purple = 2131689748;

        /**
         * M88写字符串
         */
        public static int m88Write = 2131689749;

        /**
         * M8黑色字符串
         */
        public static int m8Black = 2131689750;

        /**
         * M8蓝色字符串
         */
        public static int m8Blue = 2131689751;

        /**
         * M8棕色字符串
         */
        public static int m8Brown = 2131689752;

        /**
         * M8绿色字符串
         */
        public static int m8Green = 2131689753;

        /**
         * M8粉色字符串
         */
        public static int m8Pink = 2131689754;

        /**
         * M8写字符串
         */
        public static int m8Write = 2131689755;

        /**
         * MP10米色字符串
         */
        public static int mp10Beige = 2131689778;

        /**
         * MP10黑色字符串
         */
        public static int mp10Black = 2131689779;

        /**
         * MP10粉色字符串
         */
        public static int mp10Pink = 2131689780;

        /**
         * MP10紫色字符串
         */
        public static int mp10Purple = 2131689781;

        /**
         * MP10红色字符串
         */
        public static int mp10Red = 2131689782;

        /**
         * MP10写字符串
         */
        public static int mp10Write = 2131689783;

        /**
         * MP12黑色字符串
         */
        public static int mp12Black = 2131689784;

        /**
         * MP12蓝色字符串
         */
        public static int mp12Blue = 2131689785;

        /**
         * MP12棕色字符串
         */
        public static int mp12Brown = 2131689786;

        /**
         * MP12绿色字符串
         */
        public static int mp12Green = 2131689787;

        /**
         * MP12粉色字符串
         */
        public static int mp12Pink = 2131689788;

        /**
         * MP12写字符串
         */
        public static int mp12Write = 2131689789;

        /**
         * 未找到型号字符串
         */
        public static int notFindModel = 2131689854;

        /**
         * 选择颜色成功字符串
         */
        public static int selectColorSuccess = 2131689864;

        /**
         * 选择颜色未知字符串
         */
        public static int selectColorUnknown = 2131689865;

        /**
         * 选择语言字符串
         */
        public static int select_language = 2131689866;

        /**
         * 选择主题字符串
         */
        public static int select_theme = 2131689867;

        /**
         * 系统模式字符串
         */
        public static int system_mode = 2131689888;

        /**
         * 主题选择字符串
         */
        public static int themeSelect = 2131689889;

        /**
         * 标题设备字符串
         */
        public static int title_Devices = 2131689890;

        /**
         * 标题头戴式设备字符串
         */
        public static int title_Headphone = 2131689891;

        /**
         * 标题广场字符串
         */
        public static int title_Piazza = 2131689892;

        /**
         * 标题用户字符串
         */
        public static int title_User = 2131689893;

        /**
         * 确认重置标题字符串
         */
        public static int ConfirmReset = 2131689894;

        /**
         * 确认重置提示字符串
         */
        public static int ConfirmResetInfo = 2131689895;

        /**
         * 手游预设名称字符串
         */
        public static int MobileGame = 2131689896;

        /**
         * 端游预设名称字符串
         */
        public static int PcGame = 2131689897;

        /**
         * 保存EQ标题字符串
         */
        public static int SaveEq = 2131689898;

        /**
         * EQ名称过长提示字符串
         */
        public static int SaveEqFull = 2131689899;

        /**
         * EQ名称为空提示字符串
         */
        public static int SaveEqNull = 2131689900;

        /**
         * EQ名称输入提示字符串
         */
        public static int SaveEqWarn = 2131689901;
    }

    /**
     * 样式资源类。
     */
    public static final class style {
        // 构造函数
        private style() {
        }

        /**
         * 延迟对话框样式的资源 ID。
         */
        public static int DelayDialogStyle = 2131755298;

        /**
         * 通用底部表格对话框样式的资源 ID。
         */
        public static int GenericBottomSheetDialog = 2131755300;

        /**
         * 通用底部表格 Modal 样式的资源 ID。
         */
        public static int GenericBottomSheet_Modal = 2131755299;

        /**
         * OTA 对话框样式的资源 ID。
         */
        public static int OtaDialogStyle = 2131755321;

        /**
         * 通用底部表格外观形状的资源 ID。
         */
        public static int ShapeAppearance_GenericBottomSheet = 2131755353;

        /**
         * 应用主题样式的资源 ID。
         */
        public static int Theme_OforuiProjects = 2131755639;
    }

    /**
     * 此类包含了应用程序中所用到的所有XML资源文件的资源标识符。
     */
    public static final class xml {
        // 构造函数，私有化以防止实例化
        private xml() {
        }

        /**
         * 备份规则的资源标识符。
         */
        public static int backup_rules = 2131886080;

        /**
         * 数据提取规则的资源标识符。
         */
        public static int data_extraction_rules = 2131886081;
    }
}
