package com.renrora.mine.help;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the static help sections: the device-tuning guide, the cheating policy,
 * the bug bounty notice and the FAQ.
 */
public abstract class HelpSections {

    public static final List<WithdrawRecordList> buildSections() {
        List<WithdrawRecordList> sections = new ArrayList<>();

        WithdrawRecordList section0 = new WithdrawRecordList();
        section0.setTitle("养机攻略");
        List<WithdrawRecord> items0 = section0.getItems();

        WithdrawRecord r0 = new WithdrawRecord();
        r0.setDate("原理与总结：");
        items0.add(r0);

        WithdrawRecord r1 = new WithdrawRecord();
        r1.setAmount("1、第一天挂三个小时左右的直播，下载款赚钱的小游戏 第一个广告基本会弹网络游戏的广告 一定要下载然后进去首充挂1个小时（我自己是前三天光挂机和充钱不玩游戏，你们参考就好自己感觉下权重掉包就挂不要玩了） 不建议充值传奇 捕鱼还有那种微信小程序的游戏 \n");
        items0.add(r1);

        WithdrawRecord r2 = new WithdrawRecord();
        r2.setAmount("2、第二天 玩赚钱游戏的时候也是第一个广告包下载一款网络游戏去充值 \n");
        items0.add(r2);

        WithdrawRecord r3 = new WithdrawRecord();
        r3.setAmount("3、充值6-8个游戏的时候基本可以做到个个游戏顶包 一定要充不同的游戏不要一个游戏反复充值。 \n");
        items0.add(r3);

        WithdrawRecord r4 = new WithdrawRecord();
        r4.setAmount("4、凌晨不要养机。可以适当撸一些。因为凌晨都是放水的时候\n");
        items0.add(r4);

        WithdrawRecord r5 = new WithdrawRecord();
        r5.setAmount("5、冲网络游戏首选带穿山甲的logo的网游多跟广告公司互动互动 10.出串串（就是有提示浏览25的那个就是串串）的广告立马下去养机 死撸会把同ip下的机器都搞死 以上方案的原理是让广告商判断你是一个有价值的的优质用户\n");
        items0.add(r5);

        WithdrawRecord r6 = new WithdrawRecord();
        r6.setAmount("6、现在权重最高的就是抖音直播间的广告卡大包的手段是响应广告内容，去年因为大量的人在商业广告上接码导致商家投诉 穿山甲的广告投放是虚假的， 穿山甲把接码响应广告的大包给去掉了。现在穿山甲的广告接码已经失效了，今年抖音直播也把广告放在穿山甲，现在唯一响应广告就是抖音直播买东西与游戏充值 小米机器的思路与方案大同小异 养机方案与时俱进随时咨询\n");
        items0.add(r6);

        WithdrawRecord r7 = new WithdrawRecord();
        r7.setAmount("7、去抖音里面搜索那个游戏然后去评论再卸载游戏去抖音下载，等游戏出现抖音广告的时候，切换出去，去抖音那里刷一刷，点个赞，评论一下【四五十秒左右】再返回游戏，包会变大\n");
        items0.add(r7);

        WithdrawRecord r8 = new WithdrawRecord();
        r8.setAmount("8、碰见下载类（抖音极速版，快手极速版，拼多多等等）广告，立即去对应的平台去玩一玩【四五十秒】，然后再回来，包会变大");
        items0.add(r8);

        sections.add(section0);

        WithdrawRecordList section1 = new WithdrawRecordList();
        section1.setTitle("关于作弊");
        List<WithdrawRecord> items1 = section1.getItems();
        WithdrawRecord r9 = new WithdrawRecord();
        r9.setAmount("本公司对作弊用户采取零容忍措施，一旦发现作弊将永久封禁；\n" +
                "对于识别与判定作弊的方法包括但不限于：dns、hosts、更改定位、跳广告、脚本、多开、分身、重置身份id、异常机型（mi8、k20、k30、mate20等）、开发者、无障碍等；\n" +
                "如您没有进行作弊，但对您的设备采取了封禁处理，请联系qq群管理员进行申诉处理；");
        items1.add(r9);
        sections.add(section1);

        WithdrawRecordList section2 = new WithdrawRecordList();
        section2.setTitle("有奖征集");
        List<WithdrawRecord> items2 = section2.getItems();
        WithdrawRecord r10 = new WithdrawRecord();
        r10.setAmount("我们长期对恶意作弊手法进行有奖征集，如跳过广告，刷点击，自动脚本等；\n" +
                "如您发现漏洞或方法请带着视频录频、方法步骤找到客服人员，测试通过奖励100~5000元奖励");
        items2.add(r10);
        sections.add(section2);

        WithdrawRecordList section3 = new WithdrawRecordList();
        section3.setTitle("常见问题");
        List<WithdrawRecord> items3 = section3.getItems();

        WithdrawRecord f0 = new WithdrawRecord();
        f0.setDate("1、提示无障碍环境异常");
        f0.setAmount("答：请先关闭无障碍模式并恢复默认设置后，退出应用再重进即可");
        items3.add(f0);

        WithdrawRecord f1 = new WithdrawRecord();
        f1.setDate("2、提示开发者模式环境异常");
        f1.setAmount("答：请先关闭开发者模式与允许usb调试后，退出应用再重进即可");
        items3.add(f1);

        WithdrawRecord f2 = new WithdrawRecord();
        f2.setDate("3、配置拉取失败：is pending");
        f2.setAmount("答：涉及以下原因：1、当日提现已达上限100，可以次日再提 2、老用户产品提现已达上限，可以联系客服发新包，需要说明是哪个产品提现上限，客服看到后会发送新包直接安装即可3、触发防作弊机制，复制应用内部自己的设备id发送客服，客服后端处理");
        items3.add(f2);

        WithdrawRecord f3 = new WithdrawRecord();
        f3.setDate("4、如何大包？");
        f3.setAmount("答：详见养机攻略");
        items3.add(f3);

        WithdrawRecord f4 = new WithdrawRecord();
        f4.setDate("5、无法登录");
        f4.setAmount("答：触发防作弊机制ip被拉黑，查询自己本机的ip发送客服，客服解封，若多次作弊操作，客服将不会解封");
        items3.add(f4);

        WithdrawRecord f5 = new WithdrawRecord();
        f5.setDate("6、提现不到账？");
        f5.setAmount("答：每日提现次数仅为10次，超过次数提现微信拦截导致不到账");
        items3.add(f5);
        sections.add(section3);

        return sections;
    }
}
