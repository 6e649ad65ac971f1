/*
 * Exercises the two-line address generator end to end. Each case builds a split-field record from
 * a bar-delimited string, selects an address processing logic by name on the factory singleton,
 * then runs the generator, which returns a list of per-stage results. Tests read either the last
 * result, for final state, skip flag and lines, or one stage's result by index. The resource
 * manager singleton is queried directly for word shortening.
 */
package com.ibm.th.cis.twoline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.th.cis.common.util.lang.StringUtils;
import com.ibm.th.cis.twoline.AddressProcessor.SAddressProcessorFactory;
import com.ibm.th.cis.twoline.AddressProcessor.resource.SResourceManager;
import com.ibm.th.cis.twoline.AddressProcessor.resource.ShortlistTypes;
import com.ibm.th.cis.twoline.implementation.STwoLineFactory;

import java.util.List;

import org.junit.Test;

public class TwoLineGeneratorTest
{
	// place|po|no|room|moo|mooban|bldg|fl|soi|road|tambol|amphor|province|zip|countryCode|addr1|addr2
	private static final String LONG = "||99/1|1203|5||ชาญอิสสระทาวเวอร์|12|เกษมสันต์ 2|พระรามที่ 1|วังใหม่|ปทุมวัน|กรุงเทพมหานคร|10330|TH||";

	/**
	 * Split keeps trailing empty fields, so the 17-field layout always gives f[0] to f[16] even
	 * when the address lines are empty. Selecting the logic before building the generator makes it
	 * run that logic's stages. A length of -1 means no length limit, as the last tests show.
	 */
	private static List _convert(String apl, int len1, int len2, boolean cutWord, String fields) throws Exception
	{
		String[] f = StringUtils.Split(fields, "|");
		STwoLineFactory fac = STwoLineFactory.Instance();
		ISplitFieldData sf = fac.NewSplitFieldData("A1", "", 0, "", f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8], f[9], f[10], f[11], f[12], f[13], f[14], f[15], f[16]);
		SAddressProcessorFactory.Instance().SelectAddressProcessingLogic(apl);
		return fac.NewTwoLineGenerator().GetTwolines(sf, fac.NewOptions(len1, len2, cutWord));
	}

	/**
	 * Only the last stage's result carries the final state and skip flag the tests check.
	 */
	private static ITwoLineData _last(List results)
	{
		return (ITwoLineData) results.get(results.size() - 1);
	}

	private static String _text(List results, int stage)
	{
		ITwoLineData t = (ITwoLineData) results.get(stage);
		return t.GetAddressLine1() + "|" + t.GetAddressLine2();
	}

	@Test
	public void EveryLogicFitsTheLongAddress() throws Exception
	{
		String[][] table = {
			{ "CURRENT_BAU", "14", "99/1 ห.1203 อาคารชาญอิสสระทาวเวอร์ ชั้น12 ซ.เกษมสันต์ 2 ถ.พระราม 1 ต.วังใหม่", "อ.ปทุมวัน จ.กรุงเทพมหานคร 10330" },
			{ "SBAS_10", "11", "99/1 ห.1203 อาคารชาญอิสสระทาวเวอร์", "ชั้น12 ซ.เกษมสันต์ 2 จ.กทม. 10330" },
			{ "SBAS_11", "14", "99/1 ห.1203 อาคารชาญอิสสระทาวเวอร์ ชั้น1", "2 ซ.เกษมสันต์ 2 กรุงเทพมหานคร 10330" },
			{ "SBAS_12", "14", "99/1 ห.1203 อาคารชาญอิสสระทาวเวอร์ ชั้น1", "2 ซ.เกษมสันต์ 2 กรุงเทพมหานคร 10330" },
			{ "SBAS_13", "14", "99/1 ห.1203 อาคารชาญอิสสระทาวเวอร์ ชั้น1", ".เกษมสันต์ 2 วังใหม่ กรุงเทพมหานคร 10330" },
			{ "SBAS_14", "14", "99/1 ห.1203 อาคารชาญอิสสระทาวเวอร์ ชั้น1", ".เกษมสันต์ 2 วังใหม่ กรุงเทพมหานคร 10330" },
			{ "SBAS_15", "14", "99/1 ห.1203 อาคารชาญอิสสระทาวเวอร์ ชั้น1", ".เกษมสันต์ 2 วังใหม่ กรุงเทพมหานคร 10330" },
			{ "SBAS_FULL", "10", "99/1 ห.1203 อาคารชาญอิสสระทาวเวอร์", "ชั้น12 ซ.เกษมสันต์ 2 ต.วังใหม่ 10330" },
			{ "SBAS_St", "4", "99/1 ซ.เกษมสันต์ 2 ถ.พระรามที่ 1", "ต.วังใหม่ อ.ปทุมวัน จ.กรุงเทพฯ 10330" },
		};
		for (int i = 0; i < table.length; i++)
		{
			ITwoLineData t = _last(_convert(table[i][0], 40, 40, false, LONG));
			String apl = table[i][0];
			// The logic name is the assertion message, so a failing row names itself.
			assertEquals(apl, Integer.parseInt(table[i][1]), t.GetFinalState());
			assertEquals(apl, table[i][2], t.GetAddressLine1());
			assertEquals(apl, table[i][3], t.GetAddressLine2());
			assertFalse(apl, t.IsSkipped());
		}
	}

	@Test
	public void UnknownLogicIsNotSupported() throws Exception
	{
		try
		{
			// fail() throws an AssertionError, which is not an Exception, so the catch below
			// cannot swallow it if selection wrongly succeeds.
			SAddressProcessorFactory.Instance().SelectAddressProcessingLogic("SBAS_LOW");
			fail();
		} catch (Exception e)
		{
			assertTrue(e.getMessage().contains("not supported"));
		}
	}

	@Test
	public void SecondSelectionRunsTheNewStages() throws Exception
	{
		// The SBAS_15 run leaves its selection on the shared factory, so the SBAS_10 run proves
		// reselection replaced the stages: processor 0 is the Full Address stage and the final
		// state is 11, as in the table.
		_convert("SBAS_15", 40, 40, false, LONG);
		ITwoLineData t = _last(_convert("SBAS_10", 40, 40, false, LONG));
		assertTrue(SAddressProcessorFactory.Instance().GetProcessorName(0).startsWith("Full Address"));
		assertEquals(11, t.GetFinalState());
	}

	@Test
	public void FullThenAbbreviatedPrefixes() throws Exception
	{
		List r = _convert("CURRENT_BAU", 10, 10, false, "|1|99/1|1203|5|สวนหลวง|ชาญอิสสระ|12|เกษมสันต์ 2|พระราม 1|วังใหม่|ปทุมวัน|กรุงเทพมหานคร|10330|TH||");
		assertEquals("ตู้ไปรษณีย์1 เลขที่99/1 ห้อง1203 หมู่ที่5 หมู่บ้านสวนหลวง อาคารชาญอิสสระ ชั้น12 ซอยเกษมสันต์ 2 ถนนพระราม 1 ตำบลวังใหม่ อำเภอปทุมวัน จังหวัดกรุงเทพมหานคร|10330", _text(r, 0));
		assertEquals("ปณ.1 99/1 ห.1203 ม.5 มบ.สวนหลวง อาคารชาญอิสสระ ชั้น12 ซ.เกษมสันต์ 2 ถ.พระราม 1 ต.วังใหม่ อ.ปทุมวัน จ.กรุงเทพมหานคร|10330", _text(r, 1));
	}

	@Test
	public void WordsShortenAsPrefixSuffixOrAnywhere() throws Exception
	{
		SResourceManager res = SResourceManager.Instance();
		// พระรามที่ shortens only at the start of a road and ตัดใหม่ only at its end, so the
		// second and fourth words stay whole, while มหาวิทยาลัย shortens to ม. anywhere in a
		// place.
		assertEquals("พระราม 4", res.GetShortenedWord("พระรามที่ 4", ShortlistTypes.Road));
		assertEquals("ซอยพระรามที่ 4", res.GetShortenedWord("ซอยพระรามที่ 4", ShortlistTypes.Road));
		assertEquals("เพชรบุรีฯ", res.GetShortenedWord("เพชรบุรีตัดใหม่", ShortlistTypes.Road));
		assertEquals("ตัดใหม่ 2", res.GetShortenedWord("ตัดใหม่ 2", ShortlistTypes.Road));
		assertEquals("ข้างม. รังสิต", res.GetShortenedWord("ข้างมหาวิทยาลัยรังสิต", ShortlistTypes.Place));
	}

	@Test
	public void MooIsDroppedOnlyInBangkok() throws Exception
	{
		// The same record with moo 5 is run in two provinces; at stage 5 of SBAS_10 the moo is
		// gone only for Bangkok, whose province is also abbreviated to กทม.
		List bkk = _convert("SBAS_10", 10, 10, false, "||99/1||5||||||ลุมพินี|ปทุมวัน|กรุงเทพมหานคร|10330|TH||");
		List cm = _convert("SBAS_10", 10, 10, false, "||99/1||5||||||ศรีภูมิ|เมืองเชียงใหม่|เชียงใหม่|50200|TH||");
		assertEquals("99/1 ต.ลุมพินี อ.ปทุมวัน จ.กทม.|10330", _text(bkk, 5));
		assertEquals("99/1 ม.5 ต.ศรีภูมิ อ.ม.เชียงใหม่ จ.เชียงใหม่|50200", _text(cm, 5));
	}

	@Test
	public void ZipLookupDropsRoadOrAmphorAndTambol() throws Exception
	{
		// the only road of its zip
		assertEquals("99/1 ต.ศรีภูมิ อ.ม.เชียงใหม่ จ.เชียงใหม่|50200", _text(_convert("SBAS_FULL", 10, 10, false, "||99/1|||||||ราชดำเนิน|ศรีภูมิ|เมืองเชียงใหม่|เชียงใหม่|50200|TH||"), 6));
		// road and soi found under the zip
		assertEquals("99/1 ซ.เกษมสันต์ 2 ถ.พระราม 1 จ.กทม.|10330", _text(_convert("SBAS_FULL", 10, 10, false, "||99/1||||||เกษมสันต์ 2|พระราม 1|วังใหม่|ปทุมวัน|กรุงเทพมหานคร|10330|TH||"), 6));
		// the soi belongs to another road
		assertEquals("99/1 ซ.ชิดลม ถ.พระราม 1 ต.วังใหม่ อ.ปทุมวัน จ.กทม.|10330", _text(_convert("SBAS_FULL", 10, 10, false, "||99/1||||||ชิดลม|พระราม 1|วังใหม่|ปทุมวัน|กรุงเทพมหานคร|10330|TH||"), 6));
	}

	@Test
	public void UniqueZipDropsTambol() throws Exception
	{
		// At stage 11 the record under 20120 is left with only its house number, while the one
		// under 50200 still shows ต.ศรีภูมิ.
		assertEquals("99/1|20120", _text(_convert("SBAS_FULL", 10, 10, false, "||99/1||||||||ท่าเทววงษ์|เกาะสีชัง|ชลบุรี|20120|TH||"), 11));
		assertEquals("99/1 ต.ศรีภูมิ|50200", _text(_convert("SBAS_FULL", 10, 10, false, "||99/1||||||||ศรีภูมิ|เมืองเชียงใหม่|เชียงใหม่|50200|TH||"), 11));
	}

	@Test
	public void ItemsAreSuppressedByTheirRules() throws Exception
	{
		// parenthesis, closed or not
		assertEquals("99/1 มบ.สวนหลวง  อาคารชาญอิสสระ  อ.ปทุมวัน|10330", _text(_convert("SBAS_10", 10, 10, false, "||99/1|||สวนหลวง (เฟส 2)|ชาญอิสสระ (อาคาร 2|||||ปทุมวัน (Pathum Wan)||10330|TH||"), 8));
		// amphor equal to tambol
		assertEquals("99/1 ต.คลองเตย จ.กทม.|10110", _text(_convert("SBAS_FULL", 10, 10, false, "||99/1||||||||คลองเตย|คลองเตย|กรุงเทพมหานคร|10110|TH||"), 5));
		// road inside soi
		assertEquals("99/1 ซ.สุขุมวิท 21 ต.คลองเตยเหนือ อ.วัฒนา|10110", _text(_convert("SBAS_10", 10, 10, false, "||99/1||||||สุขุมวิท 21|สุขุมวิท|คลองเตยเหนือ|วัฒนา||10110|TH||"), 3));
		// address prefixes of mooban, tambol, amphor and province
		assertEquals("99/1 สวนหลวง ถ.พระราม 1 วังใหม่ ปทุมวัน กรุงเทพมหานคร|10330", _text(_convert("SBAS_12", 10, 10, false, "||99/1|||สวนหลวง||||พระราม 1|วังใหม่|ปทุมวัน|กรุงเทพมหานคร|10330|TH||"), 11));
	}

	@Test
	public void CutInBetweenWordThenForceFit() throws Exception
	{
		List r = _convert("SBAS_10", 20, 20, false, LONG);
		assertEquals("99/1 ห.1203 อาคารชาญ|อิสสระทาวเวอร์ ชั้น12 ซ.เกษมสันต์ 2 จ.กทม. 10330", _text(r, 13));
		assertEquals("99/1 ห.1203 อาคารชาญ|สันต์ 2 จ.กทม. 10330", _text(r, 14));
		// the caller's option cuts between words from the first stage
		assertEquals("เลขที่99/1 ห้อง1203|หมู่ที่5 อาคารชาญอิสสระทาวเวอร์ ชั้น12 ซอยเกษมสันต์ 2 ถนนพระรามที่ 1 ตำบลวังใหม่ อำเภอปทุมวัน จังหวัดกรุงเทพมหานคร 10330", _text(_convert("CURRENT_BAU", 20, 20, true, LONG), 0));
		// with no line 1 length the whole address goes on line 1
		assertEquals("เลขที่99/1 ห้อง1203 หมู่ที่5 อาคารชาญอิสสระทาวเวอร์ ชั้น12 ซอยเกษมสันต์ 2 ถนนพระรามที่ 1 ตำบลวังใหม่ อำเภอปทุมวัน จังหวัดกรุงเทพมหานคร 10330|", _text(_convert("CURRENT_BAU", -1, 35, true, LONG), 0));
	}

	@Test
	public void ForeignAddressKeepsItsCountry() throws Exception
	{
		String jp = "||1-2-3 Shiba Koen|||||||||Minato|Tokyo|105-0011|JP||";
		assertEquals("1-2-3 Shiba Koen Minato|Tokyo 105-0011 JP", _text(_convert("SBAS_11", 20, 20, false, jp), 1));
		assertEquals("1-2-3 Shiba Koen Minato Tokyo 105-0011 JAPAN|", _text(_convert("SBAS_11", -1, -1, false, jp), 1));
		// only SBAS_15 force fits it
		assertEquals("1-2-3 Shiba Koen Minato|Tokyo 105-0011 JP", _text(_convert("SBAS_14", 20, 20, false, jp), 3));
		// The joined text is 41 characters against 40 available, so SBAS_15 keeps the first 20 and
		// the last 20 and drops the a in Minato between them.
		assertEquals("1-2-3 Shiba Koen Min|to Tokyo 105-0011 JP", _text(_convert("SBAS_15", 20, 20, false, jp), 3));
	}

	@Test
	public void SkippedRecords() throws Exception
	{
		// existing address lines are kept
		ITwoLineData t = _last(_convert("SBAS_12", 20, 20, false, "||99/1|||||||||||10500|TH|123 ถนนสีลม|บางรัก"));
		// Kept lines come back wrapped in brackets, with final state 0.
		assertEquals("[123 ถนนสีลม]|[บางรัก]|0|true", t.GetAddressLine1() + "|" + t.GetAddressLine2() + "|" + t.GetFinalState() + "|" + t.IsSkipped());
		// unless they hold no supported character
		assertEquals(4, _last(_convert("SBAS_12", 20, 20, false, "||99/1|||||||||||10500|TH|---|")).GetFinalState());
		// a Thai record with only its country code
		t = _last(_convert("SBAS_12", 20, 20, false, "||||||||||||||TH||"));
		// Both lines come back empty at final state 2, still marked skipped.
		assertEquals("||2|true", t.GetAddressLine1() + "|" + t.GetAddressLine2() + "|" + t.GetFinalState() + "|" + t.IsSkipped());
	}

	@Test
	public void NoCountryCodeIsSkippedOrTakenAsThai() throws Exception
	{
		// With no country code, SBAS_11 skips at state 0 but still returns lines, SBAS_13 skips at
		// state 1, and SBAS_14 goes on to state 4 without skipping.
		String noCountry = "||99/1||||||เกษมสันต์ 2|พระราม 1|||||||";
		ITwoLineData t = _last(_convert("SBAS_11", 20, 20, false, noCountry));
		assertEquals("99/1 ซ.เกษมสันต์ 2|ถ.พระราม 1|0|true", t.GetAddressLine1() + "|" + t.GetAddressLine2() + "|" + t.GetFinalState() + "|" + t.IsSkipped());
		t = _last(_convert("SBAS_13", 20, 20, false, noCountry));
		assertEquals(1, t.GetFinalState());
		assertTrue(t.IsSkipped());
		t = _last(_convert("SBAS_14", 20, 20, false, noCountry));
		assertEquals(4, t.GetFinalState());
		assertFalse(t.IsSkipped());
	}

	@Test
	public void EmptyRecordGivesNull() throws Exception
	{
		// With every field empty the generator returns null instead of a list, so _last and _text
		// cannot be used on this result.
		assertNull(_convert("CURRENT_BAU", 20, 20, false, "||||||||||||||||"));
	}

	@Test
	public void NoLengthPutsPlaceAndNumberTogether() throws Exception
	{
		String placeAndNo = "อาคารชาญอิสสระ||99/1||||||||||||TH||";
		// With no lengths, stage 0 puts the place after the number prefix and before 99/1; with 40
		// and 40 it keeps only the number.
		assertEquals("เลขที่อาคารชาญอิสสระ 99/1|", _text(_convert("CURRENT_BAU", -1, -1, false, placeAndNo), 0));
		assertEquals("เลขที่99/1|", _text(_convert("CURRENT_BAU", 40, 40, false, placeAndNo), 0));
	}
}
