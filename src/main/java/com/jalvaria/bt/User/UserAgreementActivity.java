/*
 * Builds the agreement screen and fills one TextView with the whole agreement as styled text.
 * onCreate first loads the language settings, enables edge-to-edge drawing, inflates the layout,
 * sizes the title bar and makes the return view close the screen. It then fills 28 text pieces
 * from one of two hard-coded sets: Chinese when the current language code is exactly zh-CN,
 * English otherwise. It appends them in a fixed order to a SpannableStringBuilder and walks a
 * running offset through the same order. Headings and the second notice get a bold,
 * heading-colored span, body texts get a second color, and the result goes to the TextView. The
 * other lifecycle overrides only call their superclass.
 */
package com.jalvaria.bt.User;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.jalvaria.bt.R;
import com.jalvaria.bt.Util.SetSystemBar;

/**
 * Holds no fields: the assembled text and all its spans live in locals of onCreate. A recreated
 * activity therefore rebuilds the whole agreement from scratch rather than restoring it.
 */
public class UserAgreementActivity extends AppCompatActivity {


    /**
     * Builds the screen in one pass, and the order of its steps matters. Language settings are
     * loaded before anything reads currentLanguageCode. The layout is inflated before any
     * findViewById call. All 28 strings are appended before any span is set, because each setSpan
     * range must fall inside text already in the builder.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before the rest; the framework throws SuperNotCalledException when an
        // Activity's onCreate never reaches the superclass.
        super.onCreate(savedInstanceState);
        // Runs before setContentView and before the language branch below. Whatever this helper
        // sets, including the currentLanguageCode that later picks the Chinese or English text, is
        // therefore in place by the time it is read.
        ThemeLanguageHelper.loadLangSettings(this);
        // Lets the activity draw under the status and navigation bars. It is called before
        // setContentView, so the window is already configured when the content view is attached.
        EdgeToEdge.enable(this);
        // Every findViewById below depends on this call, since before it the activity has no view
        // hierarchy and the lookups would return null.
        setContentView(R.layout.activity_user_agreement);

        // 设置自适应标题栏
        SetSystemBar.setTitleBarSize(this,
                findViewById(R.id.UserAgreement_titleBar)
        );

        // Tapping the return view ends this screen. No result is set here, so whichever activity
        // lies beneath it in the task simply resumes.
        findViewById(R.id.UserAgreementReturn).setOnClickListener(v -> {
            // finish() only schedules the teardown, so onPause and onDestroy below run afterwards
            // through the normal lifecycle, not inside this click handler.
            finish();
        });

        // Target for the finished text. It receives the builder only at the very end, after every
        // span is set, so the view never shows a partly styled state.
        TextView textView = findViewById(R.id.UserAgreementText);

        // 根据条件给文本赋值协议语言
        String specialNotice;
        // All 28 locals are declared without values, and each branch of the if below gives every
        // one a value. Java's definite-assignment rule then proves each one is set before the
        // appends. A piece assigned in one branch only, or used in the appends without being
        // assigned, fails to compile instead of showing nothing.
        String specialNotice1;
        String specialNotice2;
        String specialNotice3;
        // Titles and contents come in twelve pairs. Each title later gets the bold heading style
        // and each content the plain body color, so a piece's look is fixed by which variable it
        // is stored in, not by its wording.
        String part1Title;
        String part1Content;
        String part2Title;
        String part2Content;
        String part3Title;
        String part3Content;
        String part4Title;
        String part4Content;
        String part5Title;
        String part5Content;
        String part6Title;
        String part6Content;
        String part7Title;
        String part7Content;
        String part8Title;
        String part8Content;
        String part9Title;
        String part9Content;
        String part10Title;
        String part10Content;
        String part11Title;
        String part11Content;
        String part12Title;
        // The last pair closes the text: its content length is the final step of the running
        // offset, so the sum of all 28 lengths equals the builder's final length.
        String part12Content;
        // Exact, case-sensitive match: only zh-CN selects the Chinese texts, and any other value,
        // such as zh, zh-TW or en, falls through to the English branch. Both branches must fill
        // the same 28 variables in the same roles. The append order and span ranges below are
        // shared and do not know which language was chosen.
        if (ThemeLanguageHelper.currentLanguageCode.equals("zh-CN")) {

            // Heading of the notice block; four characters plus two newlines give length 6. The
            // bold heading span therefore covers [0, 6), and the newlines sit inside it, leaving a
            // blank line before the next piece.
            specialNotice = "特别提示\n\n";
            // Ends without a newline, so the next piece continues on the same line when rendered.
            // It still gets its own body-color span over exactly its own characters.
            specialNotice1 = "为使用咪帅（以下简称 “本软件”）及服务，您应当阅读并遵守本《软件许可和服务协议》（以下简称 “本协议”）。";
            // Two paragraphs joined by + into one string, with one newline between them and one at
            // the end. The whole string is a single segment, so both paragraphs get the same bold
            // heading style.
            specialNotice2 = "您在点击同意本协议之前，应仔细阅读本协议，当您点击同意本协议后，即表示您已充分阅读、理解并同意本协议的全部内容，尤其是免除或者限制责任的条款、法律适用和争议解决条款，以及开通或使用某项服务的单独协议、规则、免责条款等以加粗形式提示您注意，您应重点阅读。如您对协议有任何疑问，可向咪帅平台客服咨询。\n" +
                    "咪帅平台有权在必要时修改本协议条款，并以提前公告、推送通知或弹窗等方式通知到您。您可以随时在本平台查阅修改后的最新版本协议。如您不同意修改后的协议，您有权停止使用本平台服务。本协议更新后，如果您继续使用本平台服务，即视为您已接受修改后的协议。\n";
            // Ends with two newlines, the blank line before the first numbered section; those
            // newlines fall inside this segment's body-color span.
            specialNotice3 = "未满 18 周岁的，请在法定监护人的陪同下阅读本协议及其他上述协议、规则和注意事项或使用条款，认真阅读并同意本协议后，方可使用本软件及相关服务。您的法定监护人应指导并监督被监护人的注册和使用行为，对您的监护对象违法行为承担法律责任。公司将有权认为其已取得您的同意。您的被监护人在使用软件及相关服务时可能使用充值、付费等功能。您作为监护人，应保管好您的支付设备、支付账户及支付密码等，以避免被监护人在未取得您同意的情况下通过您的账户使用充值、付费等功能。\n\n";
            // Section titles share one shape: heading text plus two newlines. Here that is seven
            // characters plus two, nine units in all, so this title's span is nine wide wherever
            // it starts.
            part1Title = "一、协议的范围\n\n";
            // Subsections stay inside one string, separated by blank lines. The span code only
            // knows each string's total length, so clauses inside a content string are never
            // styled apart from each other.
            part1Content = "1.1 协议适用主体范围：本协议是您（以下简称 “您” 或 “用户”）与示范集团及关联公司（以下简称 “本公司” 或 “我们”）之间关于您下载、安装、使用、复制本软件，以及使用相关服务所订立的协议。\n\n1.2 协议内容：本协议内容同时包括我们可能不断发布的关于本服务的相关协议、业务规则等内容。您理解并同意，上述内容一经正式发布，即为本协议不可分割的组成部分，除另有单独约定外，我们会通过在相应页面显著位置提示、向您发送短信等方式通知您。在该种情况下，若您继续使用我们的服务，即表示同意受上述内容的约束。\n\n";
            part2Title = "二、关于本服务\n\n";
            // One literal holds the whole section. Editing its wording only changes its length,
            // and the running offset below picks up the new length, so no span index needs editing
            // by hand.
            part2Content = "2.1 本服务的内容\n\n本服务内容包括免费服务内容和付费服务内容，具体是指我们根据实际情况向您提供的，包括但不限于您通过注册账号查询电量、噪声控制、游戏模式、EQ选择、触控设置等服务内容（以下简称 “本服务”）。\n\n2.1.1 免费内容包括并不限于查看查询电量、噪声控制、游戏模式、OTA升级服务、查看我们的服务网点、使用论坛功能和商城等功能。\n\n2.1.2 付费服务内容包括并不限于提供EQ选择、音频协议等功能。在您使用我们服务时，我们有权向您收取服务费用，具体服务费用以您使用我们服务时网页或产品页面上所列的收费方式或您与我们达成的其他协议为准。每次收费标准调整前，我们将通过网站公告的形式提前公布，调整后的内容在公告届满 30 日起生效，若您无法同意调整后的内容，您有权停止使用我们的服务。\n\n2.2 本服务的形式\n\n2.2.1 您使用本服务需要下载咪帅客户端软件，对于本软件，我们将授予您一项个人的、不可转让及非排他性的许可。您仅可为访问或使用本服务的目的而使用本软件及服务。\n\n2.2.2 本服务客户端软件可能提供包括但不限于 iOS、Android 等多个版本，您应当选择与所安装终端设备相匹配的软件版本。\n\n2.3 本服务许可的范围\n\n2.3.1 我们给予您一项个人的、不可转让及非排他性的许可，以使用本软件。您可以为非商业目的在单一台终端设备上安装、使用、显示、运行本软件。\n\n2.3.2 您可以为使用本软件及服务的目的复制本软件的一份副本，但该等副本必须包含原软件中含有的所有著作权信息。\n\n2.3.3 本软件及本协议其他条款未明示授权的其他一切权利仍由我们保留，您在行使这些权利时须另外取得我们的书面许可。如果我们未行使前述任何权利，并不构成对该权利的放弃。\n\n";
            part3Title = "三、软件的获取\n\n";
            part3Content = "3.1 您可以直接从我们的网站上获取本软件，也可以从得到我们授权的第三方获取。\n\n3.2 如果您从未经我们授权的第三方获取本软件或与本软件名称相同的安装程序，我们无法保证该软件能够正常使用，并对因此给您造成的损失不予负责。\n\n";
            part4Title = "四、软件的安装与卸载\n\n";
            // Three short clauses separated by blank lines; its single body span covers all three.
            part4Content = "4.1 我们可能为不同的终端设备开发了不同的软件版本，您应当根据实际情况选择下载合适的版本进行安装。\n\n4.2 下载安装程序后，您需要按照该程序提示的步骤正确安装。\n\n4.3 如果您不再需要使用本软件或者需要安装新版软件，可以自行卸载。\n\n";
            part5Title = "五、软件的更新\n\n";
            part5Content = "5.1 为了改善用户体验、完善服务内容，我们将不断努力开发新的服务，并为您不时提供软件更新（这些更新可能采取软件替换、修改、功能强化、版本升级等形式）。\n\n5.2 为了保证本软件及服务的安全性和功能的一致性，我们有权不经您特别通知而对软件进行更新，或者对软件的部分功能效果进行改变或限制。\n\n5.3 本软件新版本发布后，旧版本的软件可能无法使用，我们不保证旧版本软件继续可用及相应的客户服务，请您随时核对并下载最新版本。\n\n";
            part6Title = "六、用户个人信息保护\n\n";
            // Same shape as the other contents: numbered clauses separated by blank lines, ending
            // in two newlines that separate it from the next title.
            part6Content = "6.1 保护用户个人信息是我们的一项基本原则，我们将会采取合理的措施保护用户的个人信息。除法律、法规规定的情形外，未经用户许可我们不会向第三方公开、透露用户个人信息。我们对用户信息采用专业加密存储与传输方式，保障用户个人信息的安全。\n\n6.2 您在注册与使用本服务的过程中，需要提供一些必要的信息，例如：为向您提供账号注册、登录服务，需要您设置账号名称和密码；为向您提供车辆定位、历史轨迹、失盗上报，需要收集您的车辆的行踪轨迹信息。若国家法律法规或政策有特殊规定的，您需要提供真实的身份信息。若您提供的信息不完整，可能无法使用本服务或在使用过程中受到限制。\n\n6.3 一般情况下，您可随时浏览、修改自己提交的信息，但出于安全性和身份识别（如账号申诉服务）的考虑，您可能无法修改注册时提供的初始注册信息及其他验证信息。\n\n6.4 我们将运用各种安全技术和程序建立完善的管理制度来保护您的个人信息，以免遭受未经授权的访问、使用或披露。\n\n6.5 未经您的同意，我们不会向任何第三方公司、组织和个人披露您的个人信息，但法律法规另有规定的除外。\n\n6.6 我们非常重视对未成年人个人信息的保护。若您是 18 周岁以下的未成年人，在使用我们的服务前，应事先取得您家长或法定监护人的书面同意。\n\n6.7 更多有关用户个人信息的规则，请查阅我们的《隐私政策》。\n\n";
            part7Title = "七、主权利义务条款\n\n";
            part7Content = "7.1 账号使用规范\n\n7.1.1 您在使用本服务部分功能前需要注册一个咪帅账号。咪帅账号应当使用您的手机号码绑定注册。为了完善和提升服务内容，我们可以根据用户需求或产品需要对账号注册和认证方式进行变更，而无需事先通知用户。\n\n7.1.2 咪帅账号的所有权归本公司所有，在您完成申请注册手续后，仅获得该账号的使用权，且该使用权仅属于初始申请注册人。同时，初始申请注册人不得赠与、借用、租用、转让或售卖咪帅账号或以其他方式许可非初始申请注册人使用该账号。非初始申请注册人不得通过受赠、继承、承租、受让或者其他任何方式使用咪帅账号。\n\n7.1.3 您有责任妥善保管注册账号信息及账号密码的安全，并且您需要对注册账号以及密码下的行为承担法律责任。您理解并同意在任何情况下不向他人透露账号及密码信息。当您怀疑他人在使用您的账号时，您应立即通知我们。\n\n7.2 用户注意事项\n\n7.2.1 您理解并同意：为了向您提供有效的服务，本软件会利用您终端设备的处理器和带宽等资源，本软件使用过程中可能产生数据流量的费用，用户需自行向运营商了解相关资费信息，并自行承担相关费用。\n\n7.2.2 您在使用本软件某一特定服务时，该服务可能会另有单独的协议、相关业务规则等（以下统称为 “单独协议”）。您在使用该服务前请阅读并同意相关的单独协议；您使用前述特定服务，即视为您接受相关单独协议。\n\n7.2.3 您理解并同意我们会尽其商业上的合理努力保障您在本软件及服务中的数据存储安全，但是，我们并不能就此提供完全保证，包括但不限于以下情形：\n\n7.2.3.1 我们不对您在本软件及服务中相关数据的删除或储存失败负责；\n\n7.2.3.2 我们有权根据实际情况自行决定单个用户在本软件及服务中数据的最长储存期限，并在服务器上为其分配数据最大存储空间等。您可根据自己的需要自行备份本软件及服务中的相关数据；\n\n7.2.3.3 如果我们停止使用本软件及服务或服务终止或取消，我们可以从服务器上永久地删除您的数据。服务停止、终止或取消后，我们没有义务向您返还任何数据。\n\n7.2.4 用户在使用本软件及服务时，须自行承担如下我们不可控制的风险内容，包括但不限于：\n\n7.2.4.1 由于不可抗因素可能引起的个人信息丢失、泄漏等风险；\n\n7.2.4.2 用户必须选择与所安装终端设备相匹配的软件版本，否则，由于软件与终端设备型号不兼容所导致的任何问题或损害，均由用户自行承担；\n\n7.2.4.3 用户在使用本软件访问第三方网站时，因第三方网站及相关内容所可能导致的风险，由用户自行承担；\n\n7.2.4.4 用户发布的内容被他人转发、分享，因此等传播可能带来的风险和责任；\n\n7.2.4.5 由于网络信号不稳定、网络带宽不足等原因，所引起的账号登录失败、资料同步不完整、页面打开速度慢等风险；\n\n7.2.4.6 在任何情况下，公司均不对任何间接的、后果性、惩罚性、偶然性、特殊性或刑罚性的损害，包括因您使用本软件及相关服务而遭受的利润损失，承担责任。除非法律另有明确规定外，公司对您承担的全部责任，无论因何原因或何种行为方式，始终不超过您因使用本软件及相关服务期间而支付给公司的费用（如有）。\n\n7.2.4.7 您理解并承诺，您在使用本软件及相关服务时发布上传的内容（包括但不限于文字、图片、视频、音频等各种形式的内容及其中包含的音乐、声音、台词、视觉设计等所有组成部分）均由您原创或已依法取得合法授权（且含转授权）。您通过本软件上传、发布所产生内容的知识产权归属，或由您与我们共有。您同意，我们有权可就上述内容（包括但不限于文字、图片、视频、音频、音频等各种形式的内容及其中包含的音乐、声音、台词、视觉设计、对话等所有组成部分）授予公司及其关联公司、控制公司、继承公司在全球范围内、免费、非独家、可再许可（通过多层次转授权）的权利，包括但不限于复制权、翻译权、汇编权、信息网络传播权、改编权、制作衍生品、表演和展示等权利，使用范围包括但不限于在当前或其他网站、应用程序、产品或终端设备等。您在此授予的许可，上述授予的权利包括在与上述内容、本软件及相关服务、公司和 / 或附属公司相关的任何形式和 / 或内容（全部或部分）的权利和许可。为避免歧义，您理解并同意，上述授予的权利包括使用、复制和展示您或有被许可使用他人的姓名、个人形象、肖像、声音、商标、服务标志、品牌、名称、标识和公司标记（如有），以及任何其他品牌、营销或广告资产、物料、素材的权利和许可。\n\n7.3 第三方产品和服务\n\n7.3.1 您使用本软件第三方提供的产品或服务的，除遵守本协议约定外，还应遵守第三方的协议及规则和第三方可能提出的其他法律规定的义务与责任。\n\n7.3.2 因用户使用本软件或要求我们提供特定服务时，本软件可能会调用第三方系统通过第三方支持用户的使用或访问，使用或访问的结果由该第三方提供，我们不保证通过第三方提供服务及内容的安全性、准确性、有效性及其他不确定的风险，由此引发的任何争议及损害，我们不承担任何责任。\n\n";
            part8Title = "八、用户行为规范\n\n";
            // The numbered list items are indented with spaces and joined by single newlines. The
            // clause after the last item follows after one newline only, and all of it stays
            // inside this one content span.
            part8Content = "8.1 信息内容规范\n\n8.1.1 本规范信息内容是指用户使用本软件及服务过程中所制作、发布、传播的任何内容，包括但不限于账号头像、名字、用户说明等注册信息，或文字、语音、图片等内容，以及其使用咪帅账号或本软件及服务所产生的内容。\n\n8.1.2 您理解并同意，我们一直致力于为用户提供文明健康、规范有序的网络环境，您不得利用咪帅账号或本软件及服务制作、复制、发布、传播如下干扰本软件及服务运营，以及侵犯其他用户或第三方合法权益的内容，包括但不限于：\n\n8.1.2.1 发布、传送、传播、储存违反国家法律法规禁止的内容： \n\n  （1）反对宪法所确定的基本原则的；\n  （2）危害国家安全，泄露国家秘密，颠覆国家政权，破坏国家统一的；\n  （3）损害国家荣誉和利益的；\n  （4）煽动民族仇恨、民族歧视，破坏民族团结的；\n  （5）破坏国家宗教政策，宣扬邪教和封建迷信的；\n  （6）散布谣言，扰乱社会秩序，破坏社会稳定的；\n  （7）散布淫秽、色情、赌博、暴力、恐怖或者教唆犯罪的；\n  （8）侮辱或者诽谤他人，侵害他人合法权益的；\n  （9）煽动非法集会、结社、游行、示威、聚众扰乱社会秩序的；\n  （10）以非法民间组织名义活动的；\n  （11）含有法律、行政法规禁止的其他内容的。\n8.1.2.2  发布、传送、传播、储存侵害他人名誉权、肖像权、知识产权、商业秘密等合法权利的内容；\n\n8.1.2.3  发布、传送、传播涉及他人隐私、个人信息或资料的内容；\n\n8.1.2.4  发布、传送、传播骚扰、广告信息、过度营销信息及垃圾信息或含有任何性或性暗示的信息内容；\n\n8.1.2.5 其他违反法律法规、政策及公序良俗、社会公德或干扰本软件正常运营和侵犯其他用户或第三方合法权益的信息内容。 \n\n8.2 软件使用规范\n\n8.2.1 除非法律允许或我们书面许可，您使用本软件过程中不得从事下列行为\n\n8.2.1.1 删除本软件及其副本上关于著作权的信息；\n\n8.2.1.2 对本软件进行反向工程、反向汇编、反向编译，或者以其他方式尝试发现本软件的源代码；\n\n8.2.1.3 对我们拥有知识产权的内容进行使用、出租、出借、复制、修改、链接、转载、汇编、发表、出版、建立镜像站点等；\n\n8.2.1.4 对本软件或者本软件运行过程中释放到任何终端内存中的数据、软件运行过程中客户端与服务器端的交互数据，以及本软件运行所必需的系统数据，进行复制、修改、增加、删除、挂接运行或创作任何衍生作品，形式包括但不限于使用插件、外挂或非我们授权的第三方工具 / 服务接入本软件和相关系统；\n\n8.2.1.5 通过修改或伪造软件运行中的指令、数据，增加、删减、变动软件的功能或运行效果，或者将用于上述用途的软件、方法进行运营或向公众传播，无论这些行为是否为商业目的；\n\n8.2.1.6 通过非我们开发、授权的第三方软件、插件、外挂、系统，登录或使用本软件及服务，或制作、发布、传播上述工具；\n\n8.2.1.7 自行或者授权他人、第三方软件对本软件及其组件、模块、数据进行干扰；\n\n8.2.1.8 其他未经我们明示授权的行为\n\n8.3 服务运营规范\n\n除非法律允许或我方书面许可，您使用本服务过程中不得从事下列行为：\n\n8.3.1 提交、发布虚假信息，或冒充、利用他人名义对我方拥有知识产权的内容进行使用、出租、出借、复制、修改、链接、转载、汇编、发表、出版、建立镜像站点等；\n\n8.3.2 诱导其他用户点击链接页面或分享信息的；\n\n8.3.3 虚构事实、隐瞒真相以误导、欺骗他人的；\n\n8.3.4 侵害他人名誉权、肖像权、知识产权、商业秘密等合法权利的；\n\n8.3.5 利用咪帅帐号或本软件及服务从事任何违法犯罪活动的；\n\n8.3.6 制作、发布与以上行为相关的方法、工具，或对此类方法、工具进行运营或传播（无论是否为商业目的）；\n\n8.3.7 其他违反法律法规规定、侵犯其他用户合法权益、干扰产品正常运营或我方未明示授权的行为。\n\n8.4 对自己行为负责\n\n您充分了解并同意：您必须为自己注册帐号下的一切行为负责（包括所发表的任何内容及由此产生的后果）；您应对本服务中的内容自行判断，并承担因使用内容引发的所有风险（包括对内容正确性、完整性、实用性依赖产生的风险）；我方无法且不会对前述风险导致的任何损失或损害承担责任。\n\n8.5 违约处理\n\n8.5.1 若我方发现或收到他人举报 / 投诉您违反本协议，有权不经通知随时删除、屏蔽相关内容，并视情节对违规帐号处以警告、限制 / 禁止使用部分或全部功能、帐号封禁直至注销的处罚，且公告处理结果。\n\n8.5.2 您理解并同意，我方有权依合理判断对违反法律法规或本协议的行为进行处罚，对违法违规用户采取法律行动，并依法保存信息向有关部门报告，您应独自承担由此产生的一切法律责任。\n\n8.5.3 若因您违反本协议导致第三方索赔、要求或损失，您应独立承担责任；我方因此遭受损失的，您也应一并赔偿。\n\n";
            part9Title = "九、知识产权声明\n\n";
            part9Content = "9.1 本软件的一切著作权、商标权、专利权、商业秘密等知识产权，及与本软件相关的所有信息内容（包括但不限于软件、程序、著作、文字、图片、音频、视频、图表、网页、界面设计、版面框架、有关数据或电子文档等），均受中国法律法规和相应国际条约保护，我方享有上述知识产权（相关权利人依法应享有的权利除外）。\n\n9.2 未经我方或相关权利人书面同意，您不得为任何商业或非商业目的，自行或许可第三方实施、利用、转让上述知识产权。\n\n";
            part10Title = "十、终端安全责任\n\n";
            // No subsection numbers: one paragraph followed by the usual two newlines.
            part10Content = "您理解并同意：本软件可能受用户原因、网络质量、社会环境等多种因素影响，也可能受他人非法利用用户资料骚扰、第三方软件 / 网站含恶意程序等安全问题侵扰；因此您应加强信息安全和个人信息保护意识，注意密码保护。本平台可能保留第三方网站（或应用程序）链接及服务，是否访问由您自行决定，平台不对第三方链接内容的准确性、完整性等提供承诺或保证，访问第三方的结果和风险由您自行承担。\n\n";
            part11Title = "十一、适用法律和管辖权\n\n";
            part11Content = "本协议的成立、生效、履行、解释及纠纷解决，适用中国大陆法律（不包括冲突法）。您通过访问本平台使用服务，即表示同意受中国法律约束及中国法院管辖。争议应先协商解决，协商不成的，向协议签订地（中华人民共和国广东省东莞市虎门镇）有管辖权的人民法院提起诉讼。\n\n";
            part12Title = "十二、其他\n\n";
            // Ends with six newlines rather than two, leaving blank lines after the last clause.
            // They count in this string's length and therefore fall inside the final span.
            part12Content = "12.1 本协议所有条款的标题仅为阅读方便，无实际涵义，不能作为协议涵义解释的依据。\n\n12.2 本协议条款若部分无效或不可执行，其余条款仍有效，对双方具有约束力\n\n12.3 本协议未尽事宜，按法律规定执行；法律没有规定的，双方可另行签订补充协议。补充协议与本协议具有同等法律效力。\n\n\n\n\n\n";

        }else{

            // Special Notice is 14 characters, and two newlines make 16. In this branch the first
            // color and bold spans cover [0, 16), against [0, 6) in the Chinese branch.
            specialNotice = "Special Notice\n\n";
            // Like its Chinese counterpart, it has no trailing newline, so it runs into the bold
            // text that follows on the same line.
            specialNotice1 = "To use Jalvaria (hereinafter referred to as 'this Software') and its services, you shall read and comply with this Software License and Service Agreement (hereinafter referred to as 'this Agreement').";
            // The bold segment of this branch; it keeps the single inner newline of the Chinese
            // text, so the two branches lay out alike.
            specialNotice2 = "Before clicking to agree to this Agreement, you should read it carefully. Once you click to agree, it means you have fully read, understood, and agreed to all the contents of this Agreement, especially the clauses that exempt or limit liabilities, clauses on applicable law and dispute resolution, as well as separate agreements, rules, exemption clauses for activating or using a specific service, which are highlighted in bold. You should focus on reading these. If you have any questions about the Agreement, you may consult the customer service of the Jalvaria platform.\n" +
                    "The Jalvaria platform reserves the right to amend the terms of this Agreement when necessary and will notify you through advance announcements, push notifications, or pop-up windows, etc. You can check the latest revised version of the Agreement on this platform at any time. If you do not agree to the amended Agreement, you have the right to stop using the services of this platform. After the Agreement is updated, if you continue to use the services of this platform, it shall be deemed that you have accepted the amended Agreement.\n";
            // Body-color segment ending in a blank line, matching the Chinese branch piece for
            // piece.
            specialNotice3 = "Persons under the age of 18 shall read this Agreement, other aforementioned agreements, rules, precautions, or terms of use accompanied by their legal guardians, and may use this Software and related services only after carefully reading and agreeing to this Agreement. Your legal guardian shall guide and supervise the ward's registration and use behavior and bear legal responsibility for the illegal acts of your ward. The Company shall be entitled to consider that it has obtained your consent. Your ward may use functions such as recharging and payment when using the Software and related services. As a guardian, you shall keep your payment devices, payment accounts, and payment passwords, etc., to prevent the ward from using recharging, payment, and other functions through your account without obtaining your consent.\n\n";
            // The heading text is 25 characters, so with two newlines the title is 27 units, where
            // the Chinese title in the same slot is 9.
            part1Title = "I. Scope of the Agreement\n\n";
            part1Content = "1.1 Scope of the subject of the Agreement: This Agreement is entered into between you (hereinafter referred to as 'you' or 'user') and Placeholder Holdings and its affiliated companies (hereinafter referred to as the 'Company' or 'we') regarding your download, installation, use, and copying of this Software, as well as the use of related services.\n\n1.2 Contents of the Agreement: The contents of this Agreement also include relevant agreements, business rules, etc., regarding the Services that we may continuously issue. You understand and agree that once the above contents are officially released, they shall constitute an integral part of this Agreement. Unless otherwise agreed separately, we will notify you by prompting in a prominent position on the corresponding page, sending you text messages, etc. In such cases, if you continue to use our services, it means you agree to be bound by the above contents.\n\n";
            // The heading text is 22 characters plus two newlines, 24 units.
            part2Title = "II. About the Services\n\n";
            // The English bodies are much longer than the Chinese ones, so every later offset
            // differs between branches. Offsets are therefore derived from lengths at run time
            // rather than written as fixed numbers.
            part2Content = "2.1 Contents of the Services\n\nThe contents of the Services include free service content and paid service content, specifically referring to those provided by us according to the actual situation, including but not limited to services such as checking power level, noise control, game mode, EQ selection, and touch settings through registered accounts (hereinafter referred to as 'the Services').\n\n2.1.1 Free content includes but is not limited to checking power level, noise control, game mode, OTA upgrade service, checking our service outlets, using forum functions and the mall, etc.\n\n2.1.2 Paid service content includes but is not limited to providing functions such as EQ selection and audio protocols. When you use our services, we reserve the right to charge you service fees. The specific service fees shall be subject to the charging method listed on the webpage or product page when you use our services or other agreements reached between you and us. Before each adjustment of the charging standard, we will announce it in advance through the website. The adjusted content shall take effect 30 days after the expiration of the announcement. If you cannot agree to the adjusted content, you have the right to stop using our services.\n\n2.2 Forms of the Services\n\n2.2.1 To use the Services, you need to download the Jalvaria client software. For this Software, we will grant you a personal, non-transferable, and non-exclusive license. You may use this Software and the Services solely for the purpose of accessing or using the Services.\n\n2.2.2 The client software of the Services may be available in multiple versions including but not limited to iOS and Android. You shall select the software version that matches the terminal device on which it is installed.\n\n2.3 Scope of the license for the Services\n\n2.3.1 We grant you a personal, non-transferable, and non-exclusive license to use this Software. You may install, use, display, and run this Software on a single terminal device for non-commercial purposes.\n\n2.3.2 You may make one copy of this Software for the purpose of using this Software and the Services, provided that such copy must contain all copyright information contained in the original software.\n\n2.3.3 All other rights not expressly granted in this Software and other clauses of this Agreement are reserved by us. You must obtain our written permission separately when exercising these rights. The failure of us to exercise any of the foregoing rights shall not constitute a waiver of such right.\n\n";
            part3Title = "III. Obtaining the Software\n\n";
            part3Content = "3.1 You may obtain this Software directly from our website or from third parties authorized by us.\n\n3.2 If you obtain this Software or an installer with the same name as this Software from an unauthorized third party, we cannot guarantee that the software can function properly and shall not be liable for any losses caused thereby.\n\n";
            part4Title = "IV. Installation and Uninstallation of the Software\n\n";
            part4Content = "4.1 We may have developed different software versions for different terminal devices. You shall select and download the appropriate version for installation according to the actual situation.\n\n4.2 After downloading the installer, you need to install it correctly in accordance with the steps prompted by the program.\n\n4.3 If you no longer need to use this Software or need to install a new version, you may uninstall it on your own.\n\n";
            part5Title = "V. Software Updates\n\n";
            part5Content = "5.1 In order to improve user experience and enhance service content, we will continue to strive to develop new services and provide you with software updates from time to time (these updates may take the form of software replacement, modification, function enhancement, version upgrade, etc.).\n\n5.2 To ensure the security and functional consistency of this Software and the Services, we reserve the right to update the software or change or restrict some functional effects of the software without special notice to you.\n\n5.3 After the new version of this Software is released, the old version may not be usable. We do not guarantee that the old version of the software will continue to be available and that corresponding customer service will be provided. Please check and download the latest version at any time.\n\n";
            part6Title = "VI. Protection of User's Personal Information\n\n";
            part6Content = "6.1 Protecting users' personal information is one of our basic principles. We will take reasonable measures to protect users' personal information. Except as provided by laws and regulations, we will not disclose users' personal information to third parties without the user's permission. We adopt professional encrypted storage and transmission methods for user information to ensure the security of users' personal information.\n\n6.2 During the registration and use of the Services, you need to provide some necessary information. For example, to provide you with account registration and login services, you need to set an account name and password; to provide you with vehicle positioning, historical trajectory, and theft reporting, we need to collect your vehicle's location trajectory information. If there are special provisions in national laws, regulations, or policies, you need to provide true identity information. If the information you provide is incomplete, you may not be able to use the Services or be restricted during use.\n\n6.3 In general, you can browse and modify the information you have submitted at any time, but for security and identity verification purposes (such as account appeal services), you may not be able to modify the initial registration information and other verification information provided during registration.\n\n6.4 We will use various security technologies and procedures to establish a sound management system to protect your personal information from unauthorized access, use, or disclosure.\n\n6.5 Without your consent, we will not disclose your personal information to any third-party company, organization, or individual, except as otherwise provided by laws and regulations.\n\n6.6 We attach great importance to the protection of minors' personal information. If you are a minor under the age of 18, you should obtain the written consent of your parent or legal guardian in advance before using our services.\n\n6.7 For more rules regarding users' personal information, please refer to our Privacy Policy.\n\n";
            part7Title = "VII. Main Rights and Obligations Clauses\n\n";
            part7Content = "7.1 Account Usage Specifications\n\n7.1.1 You need to register a Jalvaria account before using some functions of the Services. A Jalvaria account shall be registered by binding your mobile phone number. To improve and enhance the service content, we may change the account registration and authentication methods according to user needs or product requirements without prior notice to users.\n\n7.1.2 The ownership of the Jalvaria account belongs to the Company. After you complete the registration procedures, you only obtain the right to use the account, and such right to use belongs solely to the initial applicant. Meanwhile, the initial applicant shall not donate, lend, rent, transfer, or sell the Jalvaria account or license non-initial applicants to use the account in any other way. Non-initial applicants shall not use the Jalvaria account through donation, inheritance, lease, assignment, or any other means.\n\n7.1.3 You are responsible for properly keeping the security of your registered account information and account password, and you shall bear legal responsibility for the actions under the registered account and password. You understand and agree not to disclose the account and password information to others under any circumstances. When you suspect that others are using your account, you shall notify us immediately.\n\n7.2 User Notes\n\n7.2.1 You understand and agree that: To provide you with effective services, this Software will use the processor and bandwidth resources of your terminal device. Data traffic fees may be incurred during the use of this Software. You shall inquire about relevant tariff information from the operator on your own and bear the relevant fees.\n\n7.2.2 When you use a specific service of this Software, there may be separate agreements, relevant business rules, etc., for such service (hereinafter collectively referred to as 'separate agreements'). Please read and agree to the relevant separate agreements before using the service; your use of the aforesaid specific service shall be deemed as your acceptance of the relevant separate agreements.\n\n7.2.3 You understand and agree that we will use commercially reasonable efforts to ensure the security of data storage in this Software and the Services, however, we cannot provide a complete guarantee, including but not limited to the following situations:\n\n7.2.3.1 We are not responsible for the deletion or storage failure of relevant data in this Software and the Services;\n\n7.2.3.2 We reserve the right to independently determine the maximum storage period of data for individual users in this Software and the Services according to the actual situation and allocate the maximum storage space for them on the server, etc. You may back up relevant data in this Software and the Services on your own as needed;\n\n7.2.3.3 If we stop using this Software and the Services or the services are terminated or canceled, we may permanently delete your data from the server. After the services are stopped, terminated, or canceled, we have no obligation to return any data to you.\n\n7.2.4 When using this Software and the Services, you shall bear the following risks beyond our control, including but not limited to:\n\n7.2.4.1 Risks such as loss or leakage of personal information that may be caused by force majeure;\n\n7.2.4.2 You must select the software version that matches the installed terminal device; otherwise, you shall bear all problems or damages caused by the incompatibility between the software and the terminal device model;\n\n7.2.4.3 Risks that may be caused by third-party websites and related content when you access third-party websites using this Software shall be borne by you;\n\n7.2.4.4 Risks and liabilities that may arise from the dissemination of content you publish when it is forwarded or shared by others;\n\n7.2.4.5 Risks such as account login failure, incomplete data synchronization, and slow page opening caused by unstable network signals, insufficient network bandwidth, etc;\n\n7.2.4.6 Under no circumstances shall the Company be liable for any indirect, consequential, punitive, incidental, special, or penal damages, including loss of profits suffered by you due to the use of this Software and related services, unless otherwise expressly provided by law. The total liability of the Company to you, regardless of the cause or form of action, shall not exceed the fees paid by you to the Company during the use of this Software and related services (if any).\n\n7.2.4.7 You understand and undertake that the content you post and upload when using this Software and related services (including but not limited to text, pictures, videos, audio, and all components thereof such as music, sound, lines, and visual designs) is either original by you or legally authorized (including sub-licensing) in accordance with the law. The ownership of the intellectual property rights of the content uploaded and published by you through this Software shall be owned by you or co-owned by you and us. You agree that we shall be entitled to grant the Company and its affiliated companies, controlled companies, and successor companies worldwide, free of charge, non-exclusive, and sub-licensable (through multi-level sub-licensing) rights to the above content (including but not limited to text, pictures, videos, audio, and all components thereof such as music, sound, lines, visual designs, dialogues, etc.), including but not limited to the rights of reproduction, translation, compilation, information network dissemination, adaptation, production of derivatives, performance, and display. The scope of use includes but is not limited to current or other websites, applications, products, or terminal devices, etc. The license granted by you herein includes the rights and licenses to use, reproduce, and display your name, personal image, portrait, voice, trademark, service mark, brand, name, logo, and company mark (if any), as well as any other brand, marketing or advertising assets, materials, and materials, where you or others are licensed to use them. For the avoidance of doubt, you understand and agree that the rights granted above include the rights and licenses to use, reproduce, and display such content in connection with the aforesaid content, this Software and related services, the Company, and/or its subsidiaries, in whole or in part, in any form and/or content.\n\n7.3 Third-Party Products and Services\n\n7.3.1 When you use products or services provided by third parties through this Software, in addition to complying with the provisions of this Agreement, you shall also comply with the third party's agreements and rules and other obligations and responsibilities stipulated by law that the third party may impose.\n\n7.3.2 When you use this Software or request us to provide specific services, this Software may invoke third-party systems to support your use or access through third parties. The results of use or access are provided by such third parties. We do not guarantee the security, accuracy, effectiveness, or other uncertain risks of services and content provided through third parties. We shall not bear any liability for any disputes or damages arising therefrom.\n\n";
            part8Title = "VIII. User Behavior Norms\n\n";
            // List items here are indented by one space instead of two. The whitespace is simply
            // part of the content length and needs no handling below.
            part8Content = "8.1 Information Content Norms\n\n8.1.1 The information content referred to in these norms means any content created, posted, or disseminated by users during the use of this Software and the Services, including but not limited to registration information such as account avatars, names, user descriptions, etc., or content such as text, voice, pictures, as well as content generated by using the Jalvaria account or this Software and the Services.\n\n8.1.2 You understand and agree that we have been committed to providing users with a civilized, healthy, standardized, and orderly network environment. You shall not use the Jalvaria account or this Software and the Services to create, copy, post, or disseminate content that interferes with the operation of this Software and the Services or infringes upon the legitimate rights and interests of other users or third parties, including but not limited to:\n\n8.1.2.1 Posting, transmitting, disseminating, or storing content prohibited by national laws and regulations:\n\n (1) Opposing the basic principles established by the Constitution;\n (2) Endangering national security, disclosing state secrets, subverting state power, or undermining national unity;\n (3) Damaging national honor and interests;\n (4) Inciting ethnic hatred, ethnic discrimination, or undermining ethnic unity;\n (5) Violating state religious policies, advocating cults, or feudal superstitions;\n (6) Spreading rumors, disrupting social order, or undermining social stability;\n (7) Spreading obscenity, pornography, gambling, violence, terror, or inciting crimes;\n (8) Insulting or slandering others, or infringing upon others' legitimate rights and interests;\n (9) Inciting illegal assembly, association, procession, demonstration, or gathering to disrupt social order;\n (10) Acting in the name of an illegal civil organization;\n (11) Containing other contents prohibited by laws and administrative regulations.\n8.1.2.2 Posting, transmitting, disseminating, or storing content that infringes upon others' right to reputation, portrait right, intellectual property rights, trade secrets, or other legitimate rights;\n\n8.1.2.3 Posting, transmitting, disseminating, or storing content involving others' privacy, personal information, or data;\n\n8.1.2.4 Posting, transmitting, disseminating, or storing harassing, advertising, excessive marketing, or spam information, or content containing any sexual or sexually suggestive information;\n\n8.1.2.5 Other information content that violates laws, regulations, policies, public order and good morals, social ethics, interferes with the normal operation of this Software, or infringes upon the legitimate rights and interests of other users or third parties.\n\n8.2 Software Usage Norms\n\n8.2.1 Unless permitted by law or with our written permission, you shall not engage in the following acts during the use of this Software:\n\n8.2.1.1 Delete information about copyright on this Software and its copies;\n\n8.2.1.2 Conduct reverse engineering, reverse assembly, reverse compilation of this Software, or attempt to discover the source code of this Software in any other way;\n\n8.2.1.3 Use, rent, lend, copy, modify, link, reprint, compile, publish, establish mirror sites, etc., of the content for which we own intellectual property rights;\n\n8.2.1.4 Copy, modify, add, delete, hook, or create any derivative works of the data released into any terminal memory during the operation of the software, the interactive data between the client and the server during the operation of the software, or the system data necessary for the operation of this Software, in forms including but not limited to using plug-ins, cheats, or unauthorized third-party tools/services to access this Software and related systems;\n\n8.2.1.5 Modify or forge instructions and data during software operation to increase, decrease, or change the functions or operation effects of the software, or operate or disseminate to the public the software or methods used for the aforesaid purposes, regardless of whether these acts are for commercial purposes;\n\n8.2.1.6 Log in or use this Software and the Services through third-party software, plug-ins, cheats, or systems not developed or authorized by us, or create, post, or disseminate the aforesaid tools;\n\n8.2.1.7 Interfere with this Software and its components, modules, or data by yourself or by authorizing others or third-party software;\n\n8.2.1.8 Other acts not expressly authorized by us\n\n8.3 Service Operation Norms\n\nUnless permitted by law or with our written permission, you shall not engage in the following acts during the use of the Services:\n\n8.3.1 Submit or post false information, or impersonate or use others' names to use, rent, lend, copy, modify, link, reprint, compile, publish, establish mirror sites, etc., of the content for which we own intellectual property rights;\n\n8.3.2 Induce other users to click on linked pages or share information;\n\n8.3.3 Fabricate facts or conceal the truth to mislead or deceive others;\n\n8.3.4 Infringe upon others' right to reputation, portrait right, intellectual property rights, trade secrets, or other legitimate rights;\n\n8.3.5 Use the Jalvaria account or this Software and the Services to engage in any illegal or criminal activities;\n\n8.3.6 Create, post, or disseminate methods or tools related to the above acts, or operate or disseminate such methods or tools (whether for commercial purposes or not);\n\n8.3.7 Other acts that violate laws and regulations, infringe upon the legitimate rights and interests of other users, interfere with the normal operation of the product, or are not expressly authorized by us.\n\n8.4 Be Responsible for One's Own Actions\n\nYou fully understand and agree that you must be responsible for all actions under your registered account (including any content posted and the consequences arising therefrom); you shall judge the content in the Services on your own and bear all risks arising from the use of the content (including risks arising from reliance on the correctness, completeness, and usefulness of the content); we cannot and will not be liable for any losses or damages caused by the aforesaid risks.\n\n8.5 Breach Handling\n\n8.5.1 If we discover or receive reports/complaints that you have violated this Agreement, we reserve the right to delete or block relevant content at any time without notice and, depending on the circumstances, impose penalties on the violating account such as warnings, restricting/prohibiting the use of some or all functions, account blocking, or even cancellation, and announce the handling results.\n\n8.5.2 You understand and agree that we reserve the right to impose penalties for acts violating laws, regulations, or this Agreement at our reasonable discretion, take legal action against illegal users, and legally preserve information and report to relevant authorities. You shall bear all legal responsibilities arising therefrom alone.\n\n8.5.3 If a third party claims, demands, or suffers losses due to your violation of this Agreement, you shall bear the responsibility independently; if we suffer losses as a result, you shall also compensate for them.\n\n";
            part9Title = "IX. Intellectual Property Rights Statement\n\n";
            part9Content = "9.1 All copyrights, trademarks, patents, trade secrets, and other intellectual property rights of this Software, as well as all information content related to this Software (including but not limited to software, programs, works, text, pictures, audio, video, charts, web pages, interface designs, layout frameworks, relevant data, or electronic documents, etc.), are protected by Chinese laws and regulations and corresponding international treaties. We own the aforesaid intellectual property rights (except for the rights that relevant right holders are entitled to in accordance with the law).\n\n9.2 Without the written consent of us or relevant right holders, you shall not, for any commercial or non-commercial purpose, implement, utilize, or transfer the aforesaid intellectual property rights by yourself or by licensing third parties.\n\n";
            part10Title = "X. Terminal Security Responsibility\n\n";
            part10Content = "You understand and agree that this Software may be affected by various factors such as user reasons, network quality, and social environment, and may also be disturbed by security issues such as harassment through illegal use of user data by others, malicious programs in third-party software/websites, etc. Therefore, you shall enhance your awareness of information security and personal information protection and pay attention to password protection. This platform may retain links to third-party websites (or applications) and services. Whether to access them is at your own discretion. The platform does not make commitments or guarantees regarding the accuracy, completeness, etc. of the content of third-party links. You shall bear the results and risks of accessing third parties.\n\n";
            part11Title = "XI. Applicable Law and Jurisdiction\n\n";
            part11Content = "The formation, effectiveness, performance, interpretation, and dispute resolution of this Agreement shall be governed by the laws of Mainland China (excluding conflict of laws). By accessing this platform and using the services, you agree to be bound by Chinese law and subject to the jurisdiction of Chinese courts. Disputes shall first be resolved through negotiation; if negotiation fails, a lawsuit shall be filed with the competent people's court at the place of signing of the Agreement (Humen Town, Dongguan City, Guangdong Province, People's Republic of China).\n\n";
            // The heading text is 18 characters; with two newlines it is 20 units, the last bold
            // span in this branch.
            part12Title = "XII. Miscellaneous\n\n";
            // Ends with the same six newlines as the Chinese last section, so both branches finish
            // with the same trailing blank lines.
            part12Content = "12.1 The headings of all clauses of this Agreement are for reading convenience only, have no actual meaning, and cannot be used as a basis for interpreting the meaning of the Agreement.\n\n12.2 If some clauses of this Agreement are invalid or unenforceable, the remaining clauses shall remain valid and be binding on both parties\n\n12.3 Matters not covered herein shall be handled in accordance with legal provisions; if there are no relevant legal provisions, the parties may sign supplementary agreements separately. Supplementary agreements shall have the same legal effect as this Agreement.\n\n\n\n\n\n";

        }

        // 组合文本
        SpannableStringBuilder str = new SpannableStringBuilder();
        // The append order is the contract shared with the span code below: the notice pieces
        // first, then each title before its content, one through twelve, with offsets advanced in
        // exactly that sequence. Adding, removing or reordering an append without the same change
        // to the span steps shifts every later style onto the wrong text.
        str.append(specialNotice);
        // append adds characters at the end with no separator, so spacing between pieces comes
        // only from the newlines inside the strings.
        str.append(specialNotice1);
        str.append(specialNotice2);
        str.append(specialNotice3);
        // From here the twelve sections go in as title, then content, mirroring the span steps,
        // which alternate heading style and body color.
        str.append(part1Title);
        str.append(part1Content);
        str.append(part2Title);
        str.append(part2Content);
        str.append(part3Title);
        str.append(part3Content);
        str.append(part4Title);
        str.append(part4Content);
        str.append(part5Title);
        str.append(part5Content);
        str.append(part6Title);
        str.append(part6Content);
        str.append(part7Title);
        str.append(part7Content);
        str.append(part8Title);
        str.append(part8Content);
        str.append(part9Title);
        str.append(part9Content);
        str.append(part10Title);
        str.append(part10Content);
        str.append(part11Title);
        str.append(part11Content);
        str.append(part12Title);
        // After this append the builder holds the whole text; its length equals the sum of all 28
        // string lengths.
        str.append(part12Content);


        // 设置部分文字颜色
        ForegroundColorSpan ForegroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText));
        // Bold comes from a separate StyleSpan laid over the same range as a color span. The two
        // stack, so a range is both colored and bold.
        StyleSpan styleSpan = new StyleSpan(android.graphics.Typeface.BOLD);
        // The first range starts at 0 and ends at the heading's length. SPAN_EXCLUSIVE_EXCLUSIVE
        // keeps text inserted later at either edge out of the span; nothing is inserted after this
        // point, so the flag matters only if the builder is edited later.
        str.setSpan(ForegroundColorSpan, 0, specialNotice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Bold over exactly the same range as the color above.
        str.setSpan(styleSpan, 0, specialNotice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 每段的范围从上一段结尾开始，长度为该段文本长度
        int length1 = specialNotice.length();
        // In the Chinese branch this gives [6, 6 + specialNotice1.length()). String.length() and
        // builder indexes both count UTF-16 units, so offsets still match if a piece contains
        // surrogate pairs.
        int length2 = length1 + specialNotice1.length();
        // Body segments use the second color resource and no bold. getColor turns the resource
        // into a plain int when the span is made, and the span keeps that value until the activity
        // is recreated.
        ForegroundColorSpan ForegroundColorSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText1));
        // A range ending past the builder's length makes setSpan throw IndexOutOfBoundsException,
        // which is what a piece spanned here but never appended would cause.
        str.setSpan(ForegroundColorSpan1, length1, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Moving the start to the old end keeps segments back to back, with no gaps and no
        // overlaps, so every character ends up under exactly one color span.
        length1 = length2;
        length2 = length1 + specialNotice2.length();
        // Each range needs a new span object. Setting a span object that is already attached to
        // this builder moves it to the new range instead of adding a second copy. Reusing the
        // first color span here would strip the heading color from the notice heading.
        ForegroundColorSpan ForegroundColorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText));
        // A new StyleSpan for the same reason: reusing styleSpan would move the bold away from the
        // notice heading.
        StyleSpan styleSpan2 = new StyleSpan(android.graphics.Typeface.BOLD);
        str.setSpan(ForegroundColorSpan2, length1, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Makes the second notice, both of its paragraphs, bold in the heading color.
        str.setSpan(styleSpan2, length1, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        length1 = length2;
        // The guardian notice starts where the bold notice ends and extends by its own length.
        length2 = length1 + specialNotice3.length();
        ForegroundColorSpan ForegroundColorSpan3 = new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText1));
        // Body color only, no bold, for the guardian notice.
        str.setSpan(ForegroundColorSpan3, length1, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // From here the twelve sections repeat one pattern. Shift the start to the previous end,
        // add the title length, then set heading color and bold. Shift again, add the content
        // length, then set the body color.
        length1 = length2;
        // Illustration: if length1 were 500 here in the Chinese branch, the nine-unit first title
        // would give length2 = 509, and its heading style would cover [500, 509).
        length2 = length1 + part1Title.length();
        ForegroundColorSpan ForegroundColorSpan4 = new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText));
        StyleSpan styleSpan3 = new StyleSpan(android.graphics.Typeface.BOLD);
        // Heading color plus bold on the first title, the same pairing given to the notice heading
        // and the second notice.
        str.setSpan(ForegroundColorSpan4, length1, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(styleSpan3, length1, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        length1 = length2;
        // Continuing the illustration, the first section's body would run from 509 to 509 plus
        // part1Content.length().
        length2 = length1 + part1Content.length();
        ForegroundColorSpan ForegroundColorSpan5 = new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText1));
        str.setSpan(ForegroundColorSpan5, length1, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        length1 = length2;
        // In English the second title adds 24 units here; in Chinese it adds 9.
        length2 = length1 + part2Title.length();
        ForegroundColorSpan ForegroundColorSpan6 = new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText));
        StyleSpan styleSpan4 = new StyleSpan(android.graphics.Typeface.BOLD);
        // The numbered variable names only keep span instances distinct; each pair belongs to
        // exactly one title range.
        str.setSpan(ForegroundColorSpan6, length1, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(styleSpan4, length1, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        length1 = length2;
        length2 = length1 + part2Content.length();
        ForegroundColorSpan ForegroundColorSpan7 = new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText1));
        // Body color for the second section. Its end becomes the start of the third title, so a
        // length change in this text moves every later range with it.
        str.setSpan(ForegroundColorSpan7, length1, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        length1 = length2;
        length2 = length1 + part3Title.length();
        ForegroundColorSpan ForegroundColorSpan8 = new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText));
        StyleSpan styleSpan5 = new StyleSpan(android.graphics.Typeface.BOLD);
        // Third title in heading color and bold, starting right where the second body ended.
        str.setSpan(ForegroundColorSpan8, length1, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(styleSpan5, length1, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        length1 = length2;
        length2 = length1 + part3Content.length();
        ForegroundColorSpan ForegroundColorSpan9 = new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText1));
        // Third section body; like every content step it sets color only, never bold.
        str.setSpan(ForegroundColorSpan9, length1, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        length1 = length2;
        length2 = length1 + part4Title.length();
        ForegroundColorSpan ForegroundColorSpan10 = new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText));
        StyleSpan styleSpan6 = new StyleSpan(android.graphics.Typeface.BOLD);
        // Fourth title styled like every other title: one new color span and one new bold span
        // over the same range.
        str.setSpan(ForegroundColorSpan10, length1, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(styleSpan6, length1, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        length1 = length2;
        length2 = length1 + part4Content.length();
        ForegroundColorSpan ForegroundColorSpan11 = new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText1));
        // Fourth body color over its whole length, including its trailing blank line.
        str.setSpan(ForegroundColorSpan11, length1, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        length1 = length2;
        length2 = length1 + part5Title.length();
        ForegroundColorSpan ForegroundColorSpan12 = new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText));
        StyleSpan styleSpan7 = new StyleSpan(android.graphics.Typeface.BOLD);
        // Fifth title, heading style.
        str.setSpan(ForegroundColorSpan12, length1, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(styleSpan7, length1, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        length1 = length2;
        length2 = length1 + part5Content.length();
        ForegroundColorSpan ForegroundColorSpan13 = new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText1));
        // Fifth body, plain body color.
        str.setSpan(ForegroundColorSpan13, length1, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        length1 = length2;
        length2 = length1 + part6Title.length();
        ForegroundColorSpan ForegroundColorSpan14 = new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText));
        StyleSpan styleSpan8 = new StyleSpan(android.graphics.Typeface.BOLD);
        // Sixth title, heading style.
        str.setSpan(ForegroundColorSpan14, length1, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(styleSpan8, length1, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        length1 = length2;
        length2 = length1 + part6Content.length();
        ForegroundColorSpan ForegroundColorSpan15 = new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText1));
        // Sixth body, plain body color.
        str.setSpan(ForegroundColorSpan15, length1, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        length1 = length2;
        length2 = length1 + part7Title.length();
        ForegroundColorSpan ForegroundColorSpan16 = new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText));
        StyleSpan styleSpan9 = new StyleSpan(android.graphics.Typeface.BOLD);
        // Seventh title, heading style.
        str.setSpan(ForegroundColorSpan16, length1, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(styleSpan9, length1, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        length1 = length2;
        // Any change to the seventh body's length moves the start of every range from the eighth
        // title to the end, without any change here.
        length2 = length1 + part7Content.length();
        ForegroundColorSpan ForegroundColorSpan17 = new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText1));
        // Seventh body, plain body color.
        str.setSpan(ForegroundColorSpan17, length1, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        length1 = length2;
        length2 = length1 + part8Title.length();
        ForegroundColorSpan ForegroundColorSpan18 = new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText));
        StyleSpan styleSpan10 = new StyleSpan(android.graphics.Typeface.BOLD);
        // Eighth title, heading style.
        str.setSpan(ForegroundColorSpan18, length1, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(styleSpan10, length1, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        length1 = length2;
        length2 = length1 + part8Content.length();
        ForegroundColorSpan ForegroundColorSpan19 = new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText1));
        // The eighth body, with its indented list, is still one color span; its inner newlines and
        // spaces count toward its length.
        str.setSpan(ForegroundColorSpan19, length1, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        length1 = length2;
        length2 = length1 + part9Title.length();
        ForegroundColorSpan ForegroundColorSpan20 = new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText));
        StyleSpan styleSpan11 = new StyleSpan(android.graphics.Typeface.BOLD);
        // Ninth title, heading style.
        str.setSpan(ForegroundColorSpan20, length1, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(styleSpan11, length1, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        length1 = length2;
        length2 = length1 + part9Content.length();
        ForegroundColorSpan ForegroundColorSpan21 = new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText1));
        // Ninth body, plain body color.
        str.setSpan(ForegroundColorSpan21, length1, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        length1 = length2;
        length2 = length1 + part10Title.length();
        ForegroundColorSpan ForegroundColorSpan22 = new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText));
        StyleSpan styleSpan12 = new StyleSpan(android.graphics.Typeface.BOLD);
        // Tenth title, heading style.
        str.setSpan(ForegroundColorSpan22, length1, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(styleSpan12, length1, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        length1 = length2;
        length2 = length1 + part10Content.length();
        ForegroundColorSpan ForegroundColorSpan23 = new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText1));
        // Tenth body, a single paragraph, plain body color.
        str.setSpan(ForegroundColorSpan23, length1, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        length1 = length2;
        // In Chinese the eleventh title is 11 characters plus two newlines, so this step adds 13.
        length2 = length1 + part11Title.length();
        ForegroundColorSpan ForegroundColorSpan24 = new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText));
        StyleSpan styleSpan13 = new StyleSpan(android.graphics.Typeface.BOLD);
        // Eleventh title, heading style.
        str.setSpan(ForegroundColorSpan24, length1, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(styleSpan13, length1, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        length1 = length2;
        length2 = length1 + part11Content.length();
        ForegroundColorSpan ForegroundColorSpan25 = new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText1));
        // Eleventh body, plain body color.
        str.setSpan(ForegroundColorSpan25, length1, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        length1 = length2;
        // Last title: 7 units in Chinese, 20 in English.
        length2 = length1 + part12Title.length();
        ForegroundColorSpan ForegroundColorSpan26 = new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText));
        StyleSpan styleSpan14 = new StyleSpan(android.graphics.Typeface.BOLD);
        // Last bold range. Bold appears only on the notice heading, the second notice and the
        // twelve titles, fourteen StyleSpans in all.
        str.setSpan(ForegroundColorSpan26, length1, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(styleSpan14, length1, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        length1 = length2;
        // This final length2 equals str.length(), since every appended piece has now been counted
        // once, including the six trailing newlines of the last body.
        length2 = length1 + part12Content.length();
        ForegroundColorSpan ForegroundColorSpan27 = new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText1));
        // Last of 28 color spans; every character from 0 to the end now carries exactly one of the
        // two colors.
        str.setSpan(ForegroundColorSpan27, length1, length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 替换视图中的文本
        textView.setText(str);

    }

    /**
     * Only calls the superclass; the activity keeps no state of its own to save when it leaves the
     * foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Only calls the superclass and rebuilds nothing. Text chosen in onCreate stays as it is, even
     * if the language setting changes while this screen is in the background, until the activity
     * is recreated.
     */
    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Only calls the superclass. The builder and spans are locals now held by the TextView, so
     * they go away with the view hierarchy and need no teardown here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
