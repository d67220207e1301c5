/*
 * Builds and shows a localized privacy-policy screen. It applies the saved language setting and
 * inflates the layout, then picks one of two fixed text sets: Simplified Chinese when the current
 * language code is exactly "zh-CN", English otherwise. The chosen title, ten heading-and-body
 * pairs and two closing lines are appended in a fixed order into one SpannableStringBuilder.
 * Colour and bold spans are then laid over that text, each range's offsets being the summed
 * lengths of the pieces before it, so the append order and the sums must stay in step. The styled
 * text fills one TextView, and a back button closes the screen.
 */
package com.jalvaria.bt.User;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.jalvaria.bt.R;
import com.jalvaria.bt.Util.SetSystemBar;

/**
 * Has no fields of its own. The text, its lengths and every span live in locals of onCreate, so
 * each run of onCreate rebuilds the whole styled policy from the two string sets, and nothing
 * carries over between instances.
 */
public class PrivacyActivity extends AppCompatActivity {
    /**
     * Does the whole screen in one pass: framework setup, language choice, filling the section
     * strings, appending them, styling the ranges, and finally handing the result to the TextView.
     * The saved-state bundle is only passed to the superclass; nothing of this screen is saved or
     * restored, because all of it is recomputed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState){
        // The superclass call comes first because the Activity framework requires it from every
        // onCreate override and reports a missing call with SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Runs before the language test below, which reads the static
        // ThemeLanguageHelper.currentLanguageCode. Whatever this call leaves in that field decides
        // which text set is shown; placing the call after the test would make the choice ignore
        // its effect.
        ThemeLanguageHelper.loadLangSettings(PrivacyActivity.this);

        // Switches the window to edge-to-edge drawing before the layout is set, so content is laid
        // out behind the system bars from the first pass. The title bar view is then passed to
        // SetSystemBar.setTitleBarSize.
        EdgeToEdge.enable(this);
        // Inflates the layout that every findViewById below depends on. Before this call those
        // lookups return null, and the button listener and the final setText would throw
        // NullPointerException.
        setContentView(R.layout.activity_privacy);

        // Receives the activity and the title bar view from the layout just inflated, which is why
        // it must follow setContentView.
        SetSystemBar.setTitleBarSize(PrivacyActivity.this,findViewById(R.id.Privacy_titleBar));

        ((ImageButton)findViewById(R.id.PrivacyReturn)).setOnClickListener(v -> finish());

        // The single target for the whole policy. Every heading, body and closing line ends up as
        // one styled text in this view, set only at the end of the method after all spans are
        // attached.
        TextView info = findViewById(R.id.PrivacyText);

        // Twenty-three locals, left unassigned here: the title, a heading (suffix _s) and a body
        // for each of sections one to ten, and two closing lines. Both language branches assign
        // all of them, which Java's definite-assignment rule requires before the appends read
        // them; a new variable assigned in only one branch will not compile.
        String title,
                a1,a1_s,
                a2,a2_s,
                a3,a3_s,
                a4,a4_s,
                a5,a5_s,
                a6,a6_s,
                a7,a7_s,
                a8,a8_s,
                a9,a9_s,
                a10,a10_s,

                ut_des,et_des;

        // Exact, case-sensitive comparison. Only the code "zh-CN" selects the Chinese text; any
        // other value, such as "zh-TW", "zh" or "zh-cn", falls through to English. The field must
        // not be null here, because equals is called on it directly.
        if(ThemeLanguageHelper.currentLanguageCode.equals("zh-CN")){
            // Ends with two newlines, and these belong to the title's styled range too, so the
            // title styling also covers the blank line before the first heading.
            title="咪帅APP隐私保护指引\n\n";

            // Nine chars: the digit, the dot, a space, four characters and two newlines. After the
            // 13-char title, this first heading occupies offsets 13 to 22 in this branch.
            a1_s="1. 提示条款\n\n";
            // Unlike most later bodies, each numbered item here ends with a blank line rather than
            // a single newline. The literals joined with + form one compile-time constant. Every
            // char of it, newlines included, counts in a1.length(), which fixes where the second
            // heading starts.
            a1="感谢您对我方的信任，我们深知个人信息对您的重要性，我们将按法律法规要求，采取严格的安全保护措施，保护您的个人隐私信息。在此，我们郑重的提醒您：\n\n"+
                "1.1 咪帅APP由北风样本工坊（注册地址/常用办公地址：示例路1号示例大厦100室；联系电话：10000000000）本隐私政策中提及的“我们”均指北风样本工坊，“用户”以及“您”均指自愿接受本隐私政策的用户\n\n"+
                "1.2 在您使用我方提供的服务时，您应当详细阅读本用户隐私政策，详细了解我方收集、存储、使用、披露和保护您的个人信息的举措，进而帮助您更好地保护您的隐私。\n\n"+
                "1.3 根据相关法律法规要求，网络产品、服务具有收集用户信息功能的，其提供者应当向用户明示并取得同意。我方特通过本隐私权政策明确向您告知，并请您知晓我方如何使用用户的必要信息，进而为您提供更好的服务。\n\n"+
                "1.4 在使用我方各项产品或服务前，请您务必仔细阅读并透彻理解该用户隐私政策，如果您不同意本隐私政策的任何内容，您应当立即停止使用我方提供的服务。当您使用我方提供的服务时，即表示您已同意我们按照本隐私权政策来合法收集、使用和保护您的个人信息。如对本政策内容有任何疑问、意见或建议，您可以及时通过第七条所列方式与我们取得联系。\n\n";

            // 21 chars: three for the "2. " prefix, sixteen characters including the full-width
            // colon, and two newlines.
            a2_s="2. 本隐私政策将帮助您了解以下内容：\n\n";
            // Eight one-line entries, each closed by a single newline and the last by two. Counted
            // char by char, the entries are 20, 24, 26, 17, 20, 16, 11 and 18 long, so this body
            // is 152 chars.
            a2="2.1 我们如何收集和使用您的个人信息\n"+
                    "2.2 我们如何使用 Cookie 和同类技术\n"+
                    "2.3 我们如何共享、转让、公开披露用户的个人信息\n"+
                    "2.4 我们如何存储收集用户信息\n"+
                    "2.5 我们如何保证收集的用户信息安全\n"+
                    "2.6 本隐私政策的修订及更新\n"+
                    "2.7 如何联系我们\n"+
                    "2.8 隐私政策的适用范围及法律\n\n";

            // 20 chars. With the earlier pieces, its start is 13 + 9 + a1.length() + 21 + 152,
            // that is 195 plus the first body's length.
            a3_s="3. 我们如何收集和使用您的个人信息\n\n";
            // The longest body. A few literals carry an inner newline so that an introductory
            // sentence sits on its own line under its sub-heading. The whole text, inner newlines
            // included, remains one body range for styling.
            a3="3.1 使用服务所必需的功能\n"+
                    "3.1.1成为我们的用户，以便我们为您提供服务，您需要提供手机号码及验证码。收集上述信息是用于为您提供账号登录服务以及保障您的账号安全.您应知悉，手机号码和验证码匹配结果属于个人敏感信息，我们收集该类信息是为了满足相关法律法规的要求，如拒绝提供可能导致无法使用我们的此功能，请谨慎考虑后再提供。\n"+
                    "3.1.2 当您使用第三方平台账号(微信账号)登录时，将会执行关联启动微信行为,第三方平台将于我们同步您的手机号码、头像、昵称和ID信息;收集上述信息是用于为您提供账号登录服务以及保障您的账号安全.\n"+
                    "3.2 展示和推送产品与/或服务\n"+
                    "3.2.1 为了向您提供便捷化、快速的测听服务，我们会收集关于您使用的我们的产品或服务以及使用方式的信息并将这些信息进行关联。这些信息包括:\n"+
                    "3.2.2 设备信息：我们会根据您在软件安装及使用中授予的具体权限，接收并记录您所使用的设备相关信息（例如设备名称、设备型号、设备MAC地址、操作系统和应用程序版本、语言设置、软件列表唯一设备识别码（如IMEI/android ID/IDFA/OPENUDID/GUID、SIM卡IMSI信息等在内的描述个人常用设备基本情况的信息）、运营商网络类型等软硬件特征信息），我们仅在您启动APP时收集。\n"+
                    "3.2.3 存储：为了使我们的软件能够更好的为您提供产品及增值服务，我们会将设备标识等需要持久化的数据缓存在您本地存储中，以提升软件的工作效率。\n"+
                    "3.2.4 日志信息：当您使用我们的客户端或网站提供的产品或服务时，为了符合《中华人民共和国网络安全法》的要求，我们会自动收集您对我们服务的详细使用情况，作为有关网络日志保存。\n"+
                    "3.2.5 请注意，单独的设备信息、日志信息等是无法识别特定自然人身份的信息。如果我们将这类非个人信息与其他信息结合用于识别特定自然人身份，或者将其与个人信息结合使用，则在结合使用期间，这类非个人信息将被视为个人信息，除取得您授权或法律法规另有规定外，我们会将该类个人信息做匿名化、去标识化处理。\n"+
                    "3.2.6 为确保本应用处于关闭或后台运行状态下可正常接收到客户端推送的广播信息，本应用须使用（自启动）能力，将存在一定频率通过系统发送广播唤醒本应用自启动或关联启动行为，是因实现功能及服务所必要的。\n"+
                    "3.3 身份验证\n"+
                    "3.3.1 登录验证:为了您安全、便捷地登录咪帅APP，您在登录时可选择密码登录、短信验证码等方式。手机号码和验证码匹配结果将作为我们核验您身份的方式.\n"+
                    "3.3.2 为您提供安全保障:为提高您使用我们提供服务的安全性，保护您或其他用户或公众的人身财产安全免遭侵害，更好地预防钓鱼网站、欺诈、网络漏洞、计算机病毒、网络攻击、网络侵入等安全风险，更准确地识别违反法律法规或咪帅APP相关协议规则的情况，我们可能使用或整合您的用户信息、设备信息、设备MAC地址、软件列表唯一设备识别码（如IMEI/android ID/IDFA/OPENUDID/GUID、SIM卡IMSI信息）、有关网络日志以及我们关联公司、合作伙伴取得您授权或依据法律共享的信息，来综合判断您账户风险、进行身份验证、检测及防范安全事件，并依法采取必要的记录、审计、分析、处置措施.\n"+
                    "3.4 您可选择是否授权我们收集和使用您的个人信息的情形\n在您使用咪帅APP的过程中，咪帅APP会按照如下方式收集您在使用服务时主动提供的或因为使用服务而产生的信息，用以向您提供服务、优化我们的服务以及保障您的账户安全：\n"+
                    "3.4.1 我们使用微信作为我们的账号体系，当您使用微信关联登录咪帅APP时，我们会收集您微信的唯一标识、头像、昵称用于保存您的登录信息，使您在使用不同设备登录时能够同步您的数据。\n"+
                    "3.4.2 为保障您正常使用我们的服务，维护我们服务的正常运行，改善及优化您的服务体验并保障您的账号安全，我们会收集您的设备型号、操作系统、唯一设备标识符、登录IP地址、操作日志、MAC地址。\n"+
                    "3.4.3 我们可能通过cookie或同类技术收集您的信息，包括您的设备信息、浏览信息、点击信息，并将该等信息储存为日志信息，用于记住您的身份、分析您使用我们服务的情况。您可以通过浏览器设置拒绝或管理cookie或同类技术的使用。其中，我们会使用手机系统等提供的专门的软件开发工具包为您推送推荐及活动信息，这些工具包可能会收集您的设备信息用于实现上述推送。此外，我们可能会向部分广告供应商传输您的唯一设备标识符、IP地址、浏览器标识等数据，以分析您使用我们服务的情况、优化广告投放。我们将严格限制以上数据的使用范围，并尽最大努力适用匿名设备标识符以保护您的信息安全。\n"+
                    "3.5 以下情形，我们收集、使用您的个人信息，无需征得您授权同意:\n您充分理解并同意，我们在以下情况下收集、使用的个人信息无需征得您的授权同意，包括以下方面：\n"+
                    "3.5.1 与我们履行法律法规规定的义务相关的；\n"+
                    "3.5.2 与国家安全、国防安全直接相关的；\n"+
                    "3.5.3 与公共安全、公共卫生、重大公共利益直接相关的；\n"+
                    "3.5.4 与犯罪侦查、起诉、审判和执行判决等直接相关的；\n"+
                    "3.5.5 出于维护用户或其他个人的生命、财产等重大合法权益但又很难得到本人同意的；\n"+
                    "3.5.6 所涉及的个人信息是用户自行向社会公众公开的；\n"+
                    "3.5.7 根据用户要求签订和履行合同所必需的；注：隐私政策不视为本条中的合同\n"+
                    "3.5.8 从合法公开披露的信息中收集个人信息的，如合法的新闻报道、政府信息公开等渠道；\n"+
                    "3.5.9 维护所提供产品或服务的安全稳定运行所必需的，例如发现、处置产品或服务的故障。\n\n";

            // Like every heading in both branches, ends in two newlines so the body starts after a
            // blank line; here that makes 21 chars.
            a4_s="4. 我们如何转让、披露用户的个人信息\n\n";
            // Sub-items are separated by single newlines and only the last ends with two. The
            // blank line before the next heading therefore comes from this string, not from any
            // separator appended later.
            a4="4.1 信息转让\n"+
                    "我们不会将您的个人信息转让给任何公司、组织和个人，但以下情况除外：\n"+
                    "4.1.1 事先获得您的明确同意或授权；\n"+
                    "4.1.2 根据适用的法律法规、法律程序的要求、强制性的行政或司法要求；\n"+
                    "4.1.3 在涉及合并、收购、资产转让或类似的交易时，如涉及到个人信息转让，我们会要求新的持有您个人信息的公司、组织继续受本隐私政策的.\n"+
                    "4.2 公开披露\n"+
                    "4.2.1 我们仅会在以下情形，公开披露您的个人信息：\n"+
                    "4.2.2 根据您的需求，在您明确同意的披露方式下披露您所指定的个人信息；\n"+
                    "4.2.3 根据法律、法规的要求、强制性的行政执法或司法要求所必须提供您个人信息的情况下，我们可能会依据所要求的个人信息类型和披露方式公开披露您的个人信息。在符合法律法规的前提下，当我们收到上述披露信息的请求时，我们会要求必须出具与之相应的法律文件，如传票或调查函。\n"+
                    "4.3 共享、转让、披露个人信息时事先征得授权同意的例外\n"+
                    "4.3.1 与我们履行法律法规规定的义务相关的；\n"+
                    "4.3.2 与国家安全、国防安全直接相关的；\n"+
                    "4.3.3 与公共安全、公共卫生、重大公共利益直接相关的；\n"+
                    "4.3.4 与犯罪侦查、起诉、审判和判决执行等直接相关的；\n"+
                    "4.3.5 出于维护用户或其他个人的生命、财产等重大合法权益但又很难得到本人同意的；\n"+
                    "4.3.6 用户自行向社会公众公开的个人信息；\n"+
                    "4.3.7 从合法公开披露的信息中收集个人信息的，如合法的新闻报道、政府信息公开等渠道。\n\n";

            // 18 chars: three for "5. ", thirteen characters and two newlines.
            a5_s="5. 我们如何存储收集的用户信息\n\n";
            a5="5.1 信息存储的方式和期限\n"+
                    "5.1.1 我们会通过安全的方式存储您的信息，包括本地存储（例如利用APP进行数据缓存）、数据库和服务器日志。一般情况下，我们只会在为实现服务目的所必需的时间内或法律法规规定的条件下存储您的个人信息。\n"+
                    "5.2 信息存储的地域\n"+
                    "5.2.1 我们会按照法律法规规定，将境内收集的用户个人信息存储于中国境内。目前我们不会跨境传输或存储您的个人信息。将来如需跨境传输或存储的，我们会向您告知信息出境的目的、接收方、安全保证措施和安全风险，并征得您的同意.\n"+
                    "5.3 产品或服务停止运营时的通知\n"+
                    "5.3.1 当我们的产品或服务发生停止运营的情况时，我们将以推送通知、公告等形式通知您，并在合理期限内删除您的个人信息或进行匿名化处理，法律法规另有规定的除外。\n\n";

            a6_s="6. 我们如何保证收集的用户信息安全\n\n";
            // Eight numbered paragraphs, one per line. The span math reads a6.length() at run
            // time, so editing any wording here shifts every later range automatically, with no
            // offsets to update by hand.
            a6="6.1 我们非常重视信息安全。我们努力为您提供信息保护，采取了合适的管理、技术以及物理安全措施，参照国内外信息安全标准及最佳实践建立了与业务发展相适应的信息安全保障体系。\n"+
                    "6.2 我们从数据的生命周期角度出发，在数据收集、存储、显示、处理、使用、销毁等各个环节建立了安全防护措施，根据信息敏感程度的级别采取不同的控制措施，包括但不限于身份鉴别、SSL加密传输、访问控制、恶意代码防范、安全审计、AES256或者以上强度的加密算法进行加密存储、敏感信息脱敏显示等。\n"+
                    "6.3 我们会使用加密技术，匿名化技术保护个人信息传输和存储中的数据安全，并采用隔离技术进行隔离。\n"+
                    "6.4 我们会强化您安装在设备端软件的安全能力，不断强化对病毒、木马等恶意代码的识别和防范，通过加密保护本地缓存的数据和文件，并不断提升我们的技术手段来保障您在设备端软件的安全。\n"+
                    "6.5 我们建立了专门的安全组织、制度、流程以保障公司内部安全措施的有效执行。对可能接触到您信息的员工也采取了严格管理，可监控他们的操作情况，对于数据访问、内外部传输使用、脱敏、解密等重要操作建立了审批机制，并与上述员工签署保密协议等。与此同时，我们还定期对员工进行信息安全培训，要求员工在日常工作中形成良好操作习惯，要求员工遵守保密协议，并进行安全审计\n"+
                    "6.6 您的账户均有安全保护功能，请妥善保管您的账号及密码信息，切勿将密码告知他人，如果您发现自己的个人信息泄露，特别是您的账号和密码发生泄露，请您立即与我们的客服联系，以便我们采取相应的措施。\n"+
                    "6.7 尽管有前述的安全措施，但同时也请您理解在网络上不存在“完善的安全措施”。我们会按现有的技术提供相应的安全措施来保护您的信息，提供合理的安全保障，我们将尽力做到使您的信息不被泄露、损毁或丢失。\n"+
                    "6.8 请您及时保存或备份您的文字、图片等其他信息，您需理解并接受，您接入我们的服务所用的系统和通讯网络，有可能因我们可控范围外的因素而出现问题\n\n";

            // 14 chars, the shortest heading in this branch apart from the first and the ninth,
            // which are 9 each.
            a7_s="7. 您如何管理个人信息\n\n";
            // Opens with a paragraph ending in a colon and lists its exceptions on the following
            // lines. The list and the storage sub-section after it stay in one body string, so all
            // of it receives the body styling.
            a7="7.1 咪帅APP按《中华人民共和国网络安全法》的要求，通过提供便捷的方法，让用户可以访问、更正及删除自己的账户信息，以及使用我们的服务时用户提供的其他个人信息。在以下情形中，按照法律法规要求，我们可能不会响应您提出的更正/修改、删除、注销、撤回同意、索取信息的请求，包括但不限于：\n"+
                    "7.1.1 我们履行法律法规规定的强制性义务相关的；\n"+
                    "7.1.2 与国家安全、国防安全直接相关的；\n"+
                    "7.1.3 与公共安全、公共卫生、重大公共利益等直接相关的；\n"+
                    "7.1.4 与犯罪侦查、起诉和审判和执行判决等直接相关的；\n"+
                    "7.1.5 有充分证据表明您存在主观恶意或滥用权利的；\n"+
                    "7.1.6 出于维护个人信息主体或其他个人的生命、财产等重大合法权益但又很难得到本人同意的；\n"+
                    "7.1.7 响应您的请求将导致您或其他个人、组织的合法权益受到严重损害的；\n"+
                    "7.1.8 涉及商业秘密的.\n"+
                    "7.2 您个人信息的保存\n"+
                    "7.2.1 您的个人信息将存储于中华人民共和国境内.\n"+
                    "7.2.2 在您使用我们的产品与/或服务期间，您的个人信息将在为了实现本政策所述目的之期限内保存，同时将结合法律有强制的留存要求期限的规定确定，如《中华人民共和国电子商务法》要求商品和服务信息、交易信息保存时间自交易完成之日起不少于三年。在超出保存期间后，我们会根据适用法律的要求删除您的个人信息，或进行匿名化处理。\n"+
                    "7.2.3 请您注意，当您点击[注销登录]成功后,即成功注销了咪帅APP账号，我们将对您的个人信息进行删除或匿名化处理。当您或我们协助您删除相关信息后，因为适用的法律和安全技术限制，我们可能无法立即从备份系统中删除相应的信息，我们将安全地存储您的个人信息并限制对其的任何进一步的处理，直到备份可以删除或实现匿名化。\n"+
                    "7.2.4 注销账户，您可以在我们的APP中点击联系客户直接申请注销账户。我们将在 7 个工作日内将您的账户注销完毕，并通过邮件或者客服直接告知您结果。您注销账户后，我们将停止为您提供产品与服务，并依据您的要求，除法律法规另有规定外，我们将删除您的个人信息。\n"+
                    "7.2.5 如果我们终止服务或运营，我们会至少提前三十日向您通知，并在终止服务或运营后对您的个人信息进行删除或匿名化处理。\n\n";

            a8_s="8. 本隐私政策的修订以及更新\n\n";
            // A single literal with one numbered paragraph. It still ends in two newlines, so the
            // spacing before the next heading matches the other sections.
            a8="8.1 我们可能会适时对本隐私保护指引进行修订。当隐私保护指引的条款发生变更时，我们会在版本更新时提示您变更后的隐私保护指引，并向您说明生效日期。请您仔细阅读变更后的隐私保护指引内容，您继续使用咪帅APP表示您同意我们按照更新后的隐私保护指引处理您的个人信息。\n\n";

            // Nine chars, the same length as the first heading.
            a9_s="9. 联系我们\n\n";
            // Two paragraphs on separate lines; the second closes the body with two newlines.
            a9="9.1 当您有其他的投诉、建议、未成年人个人信息相关问题，或者对本政策内容有任何疑问、意见或建议，请随时联系我们。您可以通过访问在线客服系统，发送邮件至我们个人信息保护负责人的邮箱 privacy@contact.example等多种方式与我们联系。\n"+
                    "9.2 我们将尽快审核所涉问题，并在验证您的用户身份后的十五个工作日内予以回复。\n\n";

            // The two-digit number makes the "10. " prefix four chars, so this heading is 18
            // chars: four, twelve characters and two newlines.
            a10_s="10. 隐私政策的适用范围及法律\n\n";
            // The continuation lines of this expression are indented differently from the other
            // bodies. This has no effect on the text, since only the quoted characters are part of
            // the string.
            a10="10.1 除某些特定服务外，我们所有的服务均适用《咪帅APP用户隐私政策》。特定服务将适用特定的隐私政策。该特定服务的隐私政策构成《咪帅APP用户隐私政策》的一部分。如任何特定服务的隐私政策与《咪帅APP用户隐私政策》有不一致之处，则适用特定服务的隐私政策。\n"+
                 "10.2 请您注意，《咪帅APP用户隐私政策》不适用于以下情况：通过我们的服务而接入的第三方服务（包括任何第三方网站）收集的信息；通过在我们服务中进行广告服务的其他公司和机构所收集的信息。但有充分证据证明系我们将您的个人信息披露给前述第三方的除外。\n"+
                 "10.3 隐私政策要与该国的国家法律解析一致，包括法律条款中有争议抵触的内容。\n\n";

            // The eight leading spaces are part of the string, so they count in ut_des.length()
            // and fall inside its coloured range. It ends with a single newline, so the next line
            // follows with no blank line between.
            ut_des="        更新日期 : 2025 年 8 月 20 日\n";
            // The last piece appended in either branch, so its range ends exactly at the builder's
            // total length. Its two newlines leave blank space at the bottom of the text.
            et_des="        生效日期 : 2025 年 8 月 20 日\n\n";
        }else{
            // The English strings differ in length from the Chinese ones. That is why every span
            // offset below is computed from length() calls at run time rather than from fixed
            // numbers.
            title="Jalvaria APP Privacy Protection Guidelines\n\n";

            // 19 chars: "1. " is three, "Prompt Clauses" fourteen, plus two newlines.
            a1_s="1. Prompt Clauses\n\n";
            // Keeps the same shape as its Chinese counterpart, with each numbered item followed by
            // a blank line. Both bodies render with the same spacing even though their lengths
            // differ.
            a1="Thank you for your trust in us. We are well aware of the importance of personal information to you, and we will take strict security protection measures in accordance with laws and regulations to protect your personal privacy information. Here, we solemnly remind you:\n\n"+
                    "1.1 Jalvaria APP is operated by Northwind Sample Works (registered address/usual office address: Room 100, Sample Building, No. 1 Example Road; contact number: 10000000000). In this privacy policy, 'we' refers to Northwind Sample Works, and 'user' and 'you' refer to users who voluntarily accept this privacy policy.\n\n"+
                    "1.2 When using the services provided by us, you should read this user privacy policy in detail to understand our measures for collecting, storing, using, disclosing and protecting your personal information, so as to help you better protect your privacy.\n\n"+
                    "1.3 In accordance with the requirements of relevant laws and regulations, if network products or services have the function of collecting user information, their providers shall clearly inform users and obtain their consent. We specifically inform you through this privacy policy and ask you to know how we use the necessary information of users to provide you with better services.\n\n"+
                    "1.4 Before using any of our products or services, you must carefully read and thoroughly understand this user privacy policy. If you do not agree with any content of this privacy policy, you should immediately stop using the services provided by us. When you use the services provided by us, it means that you have agreed that we will legally collect, use and protect your personal information in accordance with this privacy policy. If you have any questions, opinions or suggestions about the content of this policy, you can contact us through the methods listed in Article 7 in a timely manner.\n\n";

            // Ends with a colon and two newlines, matching the other headings, so the list that
            // follows begins after a blank line.
            a2_s="2. This privacy policy will help you understand the following:\n\n";
            // Eight entries separated by single newlines, the last ending in two; the same layout
            // as the Chinese list.
            a2="2.1 How we collect and use your personal information\n"+
                    "2.2 How we use Cookies and similar technologies\n"+
                    "2.3 How we share, transfer and publicly disclose users' personal information\n"+
                    "2.4 How we store the collected user information\n"+
                    "2.5 How we ensure the security of the collected user information\n"+
                    "2.6 Revision and update of this privacy policy\n"+
                    "2.7 How to contact us\n"+
                    "2.8 Scope of application and applicable laws of the privacy policy\n\n";

            a3_s="3. How we collect and use your personal information\n\n";
            // As in the Chinese text, two literals embed a newline after the 3.4 and 3.5
            // sub-headings so an introductory sentence sits on its own line. The newlines only
            // affect layout, since the ranges follow a3.length().
            a3="3.1 Functions necessary for using the service\n"+
                    "3.1.1 To become our user so that we can provide you with services, you need to provide your mobile phone number and verification code. The collection of the above information is used to provide you with account login services and ensure the security of your account. You should be aware that the matching result of the mobile phone number and verification code belongs to sensitive personal information. We collect such information to meet the requirements of relevant laws and regulations. If you refuse to provide it, you may not be able to use this function of ours, so please consider carefully before providing it.\n"+
                    "3.1.2 When you log in using a third-party platform account (WeChat account), the behavior of associating and launching WeChat will be executed. The third-party platform will synchronize your mobile phone number, avatar, nickname and ID information with us; the collection of the above information is used to provide you with account login services and ensure the security of your account.\n"+
                    "3.2 Displaying and pushing products and/or services\n"+
                    "3.2.1 In order to provide you with convenient and fast hearing test services, we will collect information about your use of our products or services and the way you use them, and associate this information. Such information includes:\n"+
                    "3.2.2 Device information: According to the specific permissions you grant during software installation and use, we will receive and record information related to your device (such as device name, device model, device MAC address, operating system and application version, language settings, software list, unique device identifiers (such as IMEI/android ID/IDFA/OPENUDID/GUID, SIM card IMSI information, and other information describing the basic situation of personal commonly used devices), operator network type and other software and hardware characteristic information). We only collect this information when you launch the APP.\n"+
                    "3.2.3 Storage: In order to enable our software to better provide you with products and value-added services, we will cache persistent data such as device identifiers in your local storage to improve the efficiency of the software.\n"+
                    "3.2.4 Log information: When you use the products or services provided by our client or website, in order to comply with the requirements of the 'Cybersecurity Law of the People's Republic of China', we will automatically collect details of your use of our services and save them as relevant network logs.\n"+
                    "3.2.5 Please note that separate device information, log information, etc., are information that cannot identify a specific natural person. If we combine such non-personal information with other information to identify a specific natural person, or use it in combination with personal information, during the period of combined use, such non-personal information will be regarded as personal information. Unless we obtain your authorization or as otherwise specified by laws and regulations, we will anonymize and de-identify such personal information.\n"+
                    "3.2.6 To ensure that the application can normally receive broadcast information pushed by the client when it is closed or running in the background, this application must use the (auto-start) capability, and there will be a certain frequency of sending broadcasts through the system to wake up the application for auto-start or associated startup. This is necessary to realize the functions and services.\n"+
                    "3.3 Identity verification\n"+
                    "3.3.1 Login verification: For you to log in to Jalvaria APP safely and conveniently, you can choose password login, SMS verification code and other methods when logging in. The matching result of the mobile phone number and verification code will be used by us to verify your identity.\n"+
                    "3.3.2 Providing you with security guarantees: To improve the security of the services you use, protect your personal and property safety or that of other users or the public from infringement, better prevent security risks such as phishing websites, fraud, network vulnerabilities, computer viruses, network attacks, and network intrusions, and more accurately identify situations that violate laws and regulations or the relevant agreement rules of Jalvaria APP, we may use or integrate your user information, device information, device MAC address, software list unique device identifiers (such as IMEI/android ID/IDFA/OPENUDID/GUID, SIM card IMSI information), relevant network logs, and information shared by our affiliated companies and partners with your authorization or in accordance with the law to comprehensively judge your account risks, conduct identity verification, detect and prevent security incidents, and take necessary recording, auditing, analyzing and disposal measures in accordance with the law.\n"+
                    "3.4 Situations where you can choose whether to authorize us to collect and use your personal information\nIn the process of using Jalvaria APP, Jalvaria APP will collect information that you actively provide or generate when using the service in the following ways, to provide you with services, optimize our services and ensure the security of your account:\n"+
                    "3.4.1 We use WeChat as our account system. When you log in to Jalvaria APP using WeChat association, we will collect your unique identifier, avatar and nickname of WeChat to save your login information, so that you can synchronize your data when logging in with different devices.\n"+
                    "3.4.2 To ensure your normal use of our services, maintain the normal operation of our services, improve and optimize your service experience, and ensure the security of your account, we will collect your device model, operating system, unique device identifier, login IP address, operation log, and MAC address.\n"+
                    "3.4.3 We may collect your information through cookies or similar technologies, including your device information, browsing information, and click information, and store such information as log information to remember your identity and analyze your use of our services. You can refuse or manage the use of cookies or similar technologies through browser settings. Among them, we will use special software development kits provided by mobile phone systems to push recommendation and activity information to you, and these toolkits may collect your device information to realize the above push. In addition, we may transmit your unique device identifier, IP address, browser identifier and other data to some advertising suppliers to analyze your use of our services and optimize advertising delivery. We will strictly limit the scope of use of the above data and make every effort to apply anonymous device identifiers to protect your information security.\n"+
                    "3.5 In the following situations, we collect and use your personal information without your authorization and consent:\nYou fully understand and agree that we do not need to obtain your authorization and consent to collect and use personal information in the following situations, including:\n"+
                    "3.5.1 Those related to our performance of obligations stipulated by laws and regulations;\n"+
                    "3.5.2 Those directly related to national security and national defense security;\n"+
                    "3.5.3 Those directly related to public security, public health and major public interests;\n"+
                    "3.5.4 Those directly related to criminal investigation, prosecution, trial and execution of judgments;\n"+
                    "3.5.5 Those for safeguarding the major legitimate rights and interests of users or other individuals such as life and property, but it is difficult to obtain the consent of the person concerned;\n"+
                    "3.5.6 Personal information that users have disclosed to the public by themselves;\n"+
                    "3.5.7 Those necessary for signing and performing contracts at the request of users; Note: The privacy policy is not regarded as the contract in this article\n"+
                    "3.5.8 Collecting personal information from legally publicly disclosed information, such as legal news reports, government information disclosure and other channels;\n"+
                    "3.5.9 Those necessary for maintaining the safe and stable operation of the provided products or services, such as discovering and handling faults of products or services.\n\n";

            a4_s="4. How we transfer and disclose users' personal information\n\n";
            // Puts the sub-heading and its introductory sentence in one literal, split by an inner
            // newline, where the Chinese version uses two literals; the rendered lines are the
            // same.
            a4="4.1 Information transfer\nWe will not transfer your personal information to any company, organization or individual, except in the following cases:\n"+
                    "4.1.1 Obtaining your explicit consent or authorization in advance;\n"+
                    "4.1.2 In accordance with the requirements of applicable laws and regulations, legal procedures, or mandatory administrative or judicial requirements;\n"+
                    "4.1.3 In the case of mergers, acquisitions, asset transfers or similar transactions, if personal information is involved in the transfer, we will require the company or organization that newly holds your personal information to continue to be bound by this privacy policy.\n"+
                    "4.2 Public disclosure\n"+
                    "4.2.1 We will publicly disclose your personal information only in the following circumstances:\n"+
                    "4.2.2 Disclosing the personal information you specify in the disclosure method you clearly agree to at your request;\n"+
                    "4.2.3 When it is necessary to provide your personal information in accordance with the requirements of laws and regulations, mandatory administrative law enforcement or judicial requirements, we may publicly disclose your personal information in accordance with the required type of personal information and disclosure method. On the premise of complying with laws and regulations, when we receive a request for such information disclosure, we will require the necessary legal documents, such as a subpoena or investigation letter.\n"+
                    "4.3 Exceptions to obtaining authorization and consent in advance when sharing, transferring or disclosing personal information\n"+
                    "4.3.1 Those related to our performance of obligations stipulated by laws and regulations;\n"+
                    "4.3.2 Those directly related to national security and national defense security;\n"+
                    "4.3.3 Those directly related to public security, public health and major public interests;\n"+
                    "4.3.4 Those directly related to criminal investigation, prosecution, trial and execution of judgments;\n"+
                    "4.3.5 Those for safeguarding the major legitimate rights and interests of users or other individuals such as life and property, but it is difficult to obtain the consent of the person concerned;\n"+
                    "4.3.6 Personal information that users have disclosed to the public by themselves;\n"+
                    "4.3.7 Collecting personal information from legally publicly disclosed information, such as legal news reports, government information disclosure and other channels.\n\n";

            a5_s="5. How we store the collected user information\n\n";
            // Three numbered sub-sections, each with a single item on the next line, mirroring the
            // Chinese body.
            a5="5.1 Methods and duration of information storage\n"+
                    "5.1.1 We will store your information in a secure manner, including local storage (such as data caching through APP), databases and server logs. In general, we will only store your personal information for the period necessary to achieve the purpose of the service or under the conditions specified by laws and regulations.\n"+
                    "5.2 Region for information storage\n"+
                    "5.2.1 In accordance with the provisions of laws and regulations, we will store user personal information collected within the territory of China within the territory of China. At present, we will not conduct cross-border transmission or storage of your personal information. If cross-border transmission or storage is needed in the future, we will inform you of the purpose of the outbound transfer of information, the recipient, the security safeguards, and the security risks, and obtain your consent.\n"+
                    "5.3 Notification when products or services stop operating\n"+
                    "5.3.1 When our products or services stop operating, we will notify you by means of push notifications, announcements, etc., and delete your personal information or anonymize it within a reasonable period, unless otherwise specified by laws and regulations.\n\n";

            a6_s="6. How we ensure the security of the collected user information\n\n";
            a6="6.1 We attach great importance to information security. We strive to provide you with information protection, adopt appropriate management, technical and physical security measures, and establish an information security assurance system compatible with business development with reference to domestic and foreign information security standards and best practices.\n"+
                    "6.2 From the perspective of the data life cycle, we have established security protection measures in various links such as data collection, storage, display, processing, use and destruction, and adopted different control measures according to the level of information sensitivity, including but not limited to identity authentication, SSL encrypted transmission, access control, malicious code prevention, security audit, encrypted storage with AES256 or higher encryption algorithm, desensitization display of sensitive information, etc.\n"+
                    "6.3 We will use encryption technology and anonymization technology to protect data security during transmission and storage of personal information, and adopt isolation technology for isolation.\n"+
                    "6.4 We will strengthen the security capabilities of the software you install on the device, continuously strengthen the identification and prevention of viruses, Trojans and other malicious codes, protect locally cached data and files through encryption, and continuously improve our technical means to ensure the security of the software on your device.\n"+
                    "6.5 We have established a special security organization, system and process to ensure the effective implementation of internal security measures. Strict management is also imposed on employees who may have access to your information, their operations can be monitored, an approval mechanism has been established for important operations such as data access, internal and external transmission and use, desensitization, and decryption, and confidentiality agreements have been signed with the above employees. At the same time, we also regularly conduct information security training for employees, require them to form good operating habits in daily work, require them to abide by the confidentiality agreement, and conduct security audits.\n"+
                    "6.6 Your account has security protection functions. Please properly keep your account and password information and do not tell your password to others. If you find that your personal information is leaked, especially if your account and password are leaked, please contact our customer service immediately so that we can take corresponding measures.\n"+
                    "6.7 Despite the aforementioned security measures, please understand that there are no 'perfect security measures' on the Internet. We will provide corresponding security measures to protect your information with existing technologies, provide reasonable security guarantees, and do our best to prevent your information from being leaked, damaged or lost.\n"+
                    "6.8 Please save or back up your text, pictures and other information in a timely manner. You need to understand and accept that the system and communication network you use to access our services may have problems due to factors beyond our control.\n\n";

            a7_s="7. How you manage your personal information\n\n";
            // A lead paragraph ending in a colon, eight listed exceptions, then the storage
            // sub-section, all in one body string.
            a7="7.1 In accordance with the requirements of the 'Cybersecurity Law of the People's Republic of China', Jalvaria APP provides convenient methods for users to access, correct and delete their account information and other personal information provided by users when using our services. In the following circumstances, in accordance with the requirements of laws and regulations, we may not respond to your requests for correction/modification, deletion, cancellation, withdrawal of consent, or request for information, including but not limited to:\n"+
                    "7.1.1 Those related to our performance of mandatory obligations stipulated by laws and regulations;\n"+
                    "7.1.2 Those directly related to national security and national defense security;\n"+
                    "7.1.3 Those directly related to public security, public health, major public interests, etc.;\n"+
                    "7.1.4 Those directly related to criminal investigation, prosecution, trial and execution of judgments;\n"+
                    "7.1.5 There is sufficient evidence to show that you have subjective malice or abuse of rights;\n"+
                    "7.1.6 Those for safeguarding the major legitimate rights and interests of the personal information subject or other individuals such as life and property, but it is difficult to obtain the consent of the person concerned;\n"+
                    "7.1.7 Responding to your request will cause serious damage to the legitimate rights and interests of you or other individuals or organizations;\n"+
                    "7.1.8 Those involving trade secrets.\n"+
                    "7.2 Storage of your personal information\n"+
                    "7.2.1 Your personal information will be stored within the territory of the People's Republic of China.\n"+
                    "7.2.2 During your use of our products and/or services, your personal information will be stored for the period necessary to achieve the purposes stated in this policy, and will also be determined in combination with the mandatory retention period required by law. For example, the 'E-Commerce Law of the People's Republic of China' requires that information on goods and services and transaction information be kept for no less than three years from the date of completion of the transaction. After the storage period, we will delete your personal information or anonymize it in accordance with the requirements of applicable laws.\n"+
                    "7.2.3 Please note that when you click [Log out] successfully, you have successfully logged out of your Jalvaria APP account, and we will delete or anonymize your personal information. After you or we assist you in deleting relevant information, due to applicable legal and security technical restrictions, we may not be able to immediately delete the corresponding information from the backup system. We will securely store your personal information and restrict any further processing of it until the backup can be deleted or anonymized.\n"+
                    "7.2.4 To cancel your account, you can click Contact Customer in our APP to apply for account cancellation directly. We will complete the cancellation of your account within 7 working days and inform you of the result directly by email or customer service. After you cancel your account, we will stop providing you with products and services, and delete your personal information in accordance with your request, unless otherwise specified by laws and regulations.\n"+
                    "7.2.5 If we terminate our services or operations, we will notify you at least 30 days in advance, and delete or anonymize your personal information after terminating the services or operations.\n\n";

            // 47 chars: "8. " is three, the remaining words forty-two, plus two newlines.
            a8_s="8. Revision and update of this privacy policy\n\n";
            // One paragraph, matching the single-item Chinese body.
            a8="8.1 We may revise this privacy protection guideline from time to time. When the terms of the privacy protection guideline are changed, we will prompt you of the revised privacy protection guideline when updating the version and inform you of the effective date. Please carefully read the content of the revised privacy protection guideline. Your continued use of Jalvaria APP means that you agree that we will handle your personal information in accordance with the updated privacy protection guideline.\n\n";

            // 15 chars: "9. " is three, "Contact us" ten, plus two newlines.
            a9_s="9. Contact us\n\n";
            a9="9.1 When you have other complaints, suggestions, questions related to minors' personal information, or any questions, opinions or suggestions about the content of this policy, please feel free to contact us. You can contact us by visiting the online customer service system, sending an email to the email address of our personal information protection officer privacy@contact.example, and other methods.\n"+
                    "9.2 We will review the relevant issues as soon as possible and reply within fifteen working days after verifying your user identity.\n\n";

            // The "10. " prefix is four chars, one more than the single-digit headings.
            a10_s="10. Scope of application and applicable laws of the privacy policy\n\n";
            // Three paragraphs. The last one closes the final section body with two newlines
            // before the closing lines.
            a10="10.1 Except for certain specific services, all our services are subject to the 'Jalvaria APP User Privacy Policy'. Specific services will be subject to specific privacy policies. The privacy policy for specific services forms part of the 'Jalvaria APP User Privacy Policy'. If there is any inconsistency between the privacy policy for any specific service and the 'Jalvaria APP User Privacy Policy', the privacy policy for the specific service shall prevail.\n"+
                    "10.2 Please note that the 'Jalvaria APP User Privacy Policy' does not apply to the following situations: information collected by third-party services (including any third-party websites) accessed through our services; information collected by other companies and institutions that provide advertising services in our services. Except where there is sufficient evidence to prove that we have disclosed your personal information to the aforementioned third parties.\n"+
                    "10.3 The privacy policy shall be consistent with the interpretation of the national laws of the country, including the contents with controversial conflicts in legal provisions.\n\n";

            // No leading spaces here, unlike the Chinese closing lines, so the two branches differ
            // in indentation as well as wording. The span math still follows ut_des.length().
            ut_des="Update Date: August 20, 2025\n";
            // As in the other branch, this is the final piece and ends in two newlines.
            et_des="Effective Date: August 20, 2025\n\n";
        }

        // Collects every piece as one editable text that can carry spans. It starts empty, so the
        // first append lands at offset 0, where the title range begins.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The appends run in one fixed order: the title, then heading before body for sections one
        // to ten, then the two closing lines. The span sums below add lengths in this same order,
        // so reordering or inserting an append without updating those sums puts styles on the
        // wrong text.
        ssb.append(title);
        ssb.append(a1_s);
        ssb.append(a1);

        // No separator is appended between sections. The trailing newlines inside each string
        // supply all the spacing and are counted in the lengths used for the ranges.
        ssb.append(a2_s);
        ssb.append(a2);

        // Sections three and four are appended back to back like the rest; the blank source lines
        // between groups only group the code.
        ssb.append(a3_s);
        ssb.append(a3);
        ssb.append(a4_s);
        ssb.append(a4);

        ssb.append(a5_s);
        ssb.append(a5);
        ssb.append(a6_s);
        ssb.append(a6);

        ssb.append(a7_s);
        ssb.append(a7);
        ssb.append(a8_s);
        ssb.append(a8);

        // Sections nine and ten close the policy body; the ten heading-and-body pairs make up
        // twenty of the twenty-three appends.
        ssb.append(a9_s);
        ssb.append(a9);
        ssb.append(a10_s);
        ssb.append(a10);

        // The closing lines come after the tenth body, so their ranges start at the title length
        // plus the length of every section.
        ssb.append(ut_des);
        ssb.append(et_des);

        // Headings are bold in the primary text colour, body text uses the secondary text colour
        ForegroundColorSpan Foreground_color = new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText));
        // Foreground_color and spanb are used for the title only. Every later range gets new span
        // objects, because attaching a span object that is already in this text only moves it to
        // the new range rather than adding a second copy.
        StyleSpan spanb = new StyleSpan(Typeface.BOLD);
        // Offsets are in UTF-16 chars, which is what String.length() and the builder both count.
        // For example, the English title "Jalvaria APP Privacy Protection Guidelines\n\n" is 43
        // chars, so the title span covers 0 to 43. The Chinese title is 13 chars, so it covers 0
        // to 13.
        ssb.setSpan(Foreground_color, 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Covers exactly the same range as the colour span above, so the title gets both colour
        // and bold.
        ssb.setSpan(spanb, 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // First heading: starts where the title ends and runs for a1_s.length() chars. In the
        // Chinese branch that is 13 to 22; in English it is title.length() to title.length() + 19.
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText)), title.length(), title.length() +a1_s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A new StyleSpan rather than spanb, for the reason given where spanb is made; reusing
        // spanb here would take the bold off the title.
        ssb.setSpan(new StyleSpan(Typeface.BOLD), title.length(), title.length() +a1_s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // First body: begins at the heading's end, so the ranges meet without gap or overlap.
        // Every later range keeps this rule: each start equals the previous end.
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText1)), title.length() + a1_s.length(), title.length() + a1_s.length()+ a1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Each start recomputes, from the title onward, the sum of the lengths of everything
        // appended before it. Here that is the title, heading one and body one, and the end adds
        // a2_s.length().
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText)), title.length() + a1_s.length()+ a1.length(), title.length()+ a1_s.length()+a1.length()+ a2_s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Same range as the line before, so heading two gets colour and bold together.
        ssb.setSpan(new StyleSpan(Typeface.BOLD), title.length() + a1_s.length()+ a1.length(), title.length()+ a1_s.length()+a1.length()+ a2_s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // In the Chinese branch this range is 152 chars long and ends at 195 plus the first body's
        // length.
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText1)), title.length() + a1_s.length()+a1.length()+ a2_s.length(), title.length() + a1_s.length()+a1.length()+ a2_s.length()+a2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Heading three starts where body two ends. With the Chinese text that is 195 +
        // a1.length(), and it ends 20 chars later.
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText)), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length(), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+ a3_s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length(), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+ a3_s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // An end offset must not pass the builder's length: SpannableStringBuilder.setSpan checks
        // the range and throws IndexOutOfBoundsException if it does. A length summed here for text
        // that was never appended can push an end past that limit.
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText1)), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length(), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Heading four: the prefix sum now covers the title and three full sections, seven terms
        // in all.
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText)), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length(), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length()+ a4_s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length(), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length()+ a4_s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Body four ends at the sum of nine lengths: the title and four heading-and-body pairs.
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText1)), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length()+a4_s.length(), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length()+a4_s.length()+a4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted exactly at a range boundary out of that
        // range. Nothing is inserted after these calls, so the flag matters only if the builder is
        // edited later.
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText)), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length()+a4_s.length()+a4.length(), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length()+a4_s.length()+a4.length()+ a5_s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length()+a4_s.length()+a4.length(), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length()+a4_s.length()+a4.length()+ a5_s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // If any piece were empty, its length term would add zero, so the ranges after it would
        // still line up with the text.
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText1)), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length()+a4_s.length()+a4.length()+a5_s.length(), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length()+a4_s.length()+a4.length()+a5_s.length()+a5.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Heading six begins after five complete sections. Each line rebuilds its whole prefix sum
        // on its own, so a term left out of one expression shifts only that one range.
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText)), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length()+a4_s.length()+a4.length()+a5_s.length()+a5.length(), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length()+a4_s.length()+a4.length()+a5_s.length()+a5.length()+ a6_s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length()+a4_s.length()+a4.length()+a5_s.length()+a5.length(), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length()+a4_s.length()+a4.length()+a5_s.length()+a5.length()+ a6_s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Body six ends where heading seven starts, so this end expression must equal the next
        // line's start expression term for term.
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText1)), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length()+a4_s.length()+a4.length()+a5_s.length()+a5.length()+a6_s.length(), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length()+a4_s.length()+a4.length()+a5_s.length()+a5.length()+a6_s.length()+a6.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Heading seven is 14 chars in the Chinese text, so its range spans the first 14 chars
        // after body six.
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText)), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length()+a4_s.length()+a4.length()+a5_s.length()+a5.length()+a6_s.length()+a6.length(), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length()+a4_s.length()+a4.length()+a5_s.length()+a5.length()+a6_s.length()+a6.length()+ a7_s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length()+a4_s.length()+a4.length()+a5_s.length()+a5.length()+a6_s.length()+a6.length(), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length()+a4_s.length()+a4.length()+a5_s.length()+a5.length()+a6_s.length()+a6.length()+ a7_s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText1)), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length()+a4_s.length()+a4.length()+a5_s.length()+a5.length()+a6_s.length()+a6.length()+a7_s.length(), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length()+a4_s.length()+a4.length()+a5_s.length()+a5.length()+a6_s.length()+a6.length()+a7_s.length()+a7.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Heading eight: 17 chars in Chinese, 47 in English.
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText)), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length()+a4_s.length()+a4.length()+a5_s.length()+a5.length()+a6_s.length()+a6.length()+a7_s.length()+a7.length(), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length()+a4_s.length()+a4.length()+a5_s.length()+a5.length()+a6_s.length()+a6.length()+a7_s.length()+a7.length()+ a8_s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length()+a4_s.length()+a4.length()+a5_s.length()+a5.length()+a6_s.length()+a6.length()+a7_s.length()+a7.length(), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length()+a4_s.length()+a4.length()+a5_s.length()+a5.length()+a6_s.length()+a6.length()+a7_s.length()+a7.length()+ a8_s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText1)), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length()+a4_s.length()+a4.length()+a5_s.length()+a5.length()+a6_s.length()+a6.length()+a7_s.length()+a7.length()+a8_s.length(), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length()+a4_s.length()+a4.length()+a5_s.length()+a5.length()+a6_s.length()+a6.length()+a7_s.length()+a7.length()+a8_s.length()+a8.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Heading nine: 9 chars in Chinese, 15 in English.
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText)), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length()+a4_s.length()+a4.length()+a5_s.length()+a5.length()+a6_s.length()+a6.length()+a7_s.length()+a7.length()+a8_s.length()+a8.length(), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length()+a4_s.length()+a4.length()+a5_s.length()+a5.length()+a6_s.length()+a6.length()+a7_s.length()+a7.length()+a8_s.length()+a8.length()+ a9_s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length()+a4_s.length()+a4.length()+a5_s.length()+a5.length()+a6_s.length()+a6.length()+a7_s.length()+a7.length()+a8_s.length()+a8.length(), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length()+a4_s.length()+a4.length()+a5_s.length()+a5.length()+a6_s.length()+a6.length()+a7_s.length()+a7.length()+a8_s.length()+a8.length()+ a9_s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText1)), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length()+a4_s.length()+a4.length()+a5_s.length()+a5.length()+a6_s.length()+a6.length()+a7_s.length()+a7.length()+a8_s.length()+a8.length()+a9_s.length(), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length()+a4_s.length()+a4.length()+a5_s.length()+a5.length()+a6_s.length()+a6.length()+a7_s.length()+a7.length()+a8_s.length()+a8.length()+a9_s.length()+a9.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Heading ten: 18 chars in Chinese; its start sums nineteen lengths, the title plus nine
        // heading-and-body pairs.
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText)), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length()+a4_s.length()+a4.length()+a5_s.length()+a5.length()+a6_s.length()+a6.length()+a7_s.length()+a7.length()+a8_s.length()+a8.length()+a9_s.length()+a9.length(), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length()+a4_s.length()+a4.length()+a5_s.length()+a5.length()+a6_s.length()+a6.length()+a7_s.length()+a7.length()+a8_s.length()+a8.length()+a9_s.length()+a9.length()+ a10_s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length()+a4_s.length()+a4.length()+a5_s.length()+a5.length()+a6_s.length()+a6.length()+a7_s.length()+a7.length()+a8_s.length()+a8.length()+a9_s.length()+a9.length(), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length()+a4_s.length()+a4.length()+a5_s.length()+a5.length()+a6_s.length()+a6.length()+a7_s.length()+a7.length()+a8_s.length()+a8.length()+a9_s.length()+a9.length()+ a10_s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Body ten is the last section range; its end is where the closing lines begin.
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText1)), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length()+a4_s.length()+a4.length()+a5_s.length()+a5.length()+a6_s.length()+a6.length()+a7_s.length()+a7.length()+a8_s.length()+a8.length()+a9_s.length()+a9.length()+a10_s.length(), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length()+a4_s.length()+a4.length()+a5_s.length()+a5.length()+a6_s.length()+a6.length()+a7_s.length()+a7.length()+a8_s.length()+a8.length()+a9_s.length()+a9.length()+a10_s.length()+a10.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The update line gets the same colour resource as the headings but no StyleSpan, so it is
        // not bold. In the Chinese branch its eight leading spaces are coloured too.
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText)), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length()+a4_s.length()+a4.length()+a5_s.length()+a5.length()+a6_s.length()+a6.length()+a7_s.length()+a7.length()+a8_s.length()+a8.length()+a9_s.length()+a9.length()+a10_s.length()+a10.length(), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length()+a4_s.length()+a4.length()+a5_s.length()+a5.length()+a6_s.length()+a6.length()+a7_s.length()+a7.length()+a8_s.length()+a8.length()+a9_s.length()+a9.length()+a10_s.length()+a10.length()+ ut_des.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second closing line takes the body colour. Its end is the sum of all twenty-three
        // lengths, equal to ssb.length(); since the ranges are contiguous from offset 0, every
        // char carries a colour span.
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText1)), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length()+a4_s.length()+a4.length()+a5_s.length()+a5.length()+a6_s.length()+a6.length()+a7_s.length()+a7.length()+a8_s.length()+a8.length()+a9_s.length()+a9.length()+a10_s.length()+a10.length()+ut_des.length(), title.length() + a1_s.length()+a1.length()+a2_s.length()+a2.length()+a3_s.length()+a3.length()+a4_s.length()+a4.length()+a5_s.length()+a5.length()+a6_s.length()+a6.length()+a7_s.length()+a7.length()+a8_s.length()+a8.length()+a9_s.length()+a9.length()+a10_s.length()+a10.length()+ut_des.length()+et_des.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Hands the finished builder to the view only after every span is attached, so the text
        // appears already styled.
        info.setText(ssb);
    }
}
